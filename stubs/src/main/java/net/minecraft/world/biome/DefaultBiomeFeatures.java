// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.biome;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.ConfiguredCarvers;
import net.minecraft.world.gen.feature.Features;

/** Vanilla groups of carvers and features that biomes add in one call. */
public class DefaultBiomeFeatures {
	/** the cave and canyon carvers */
	public static void func_243738_d(BiomeGenerationSettings.Builder builder) {
		builder.func_242512_a(GenerationStage.Carving.AIR, ConfiguredCarvers.field_243767_a);
		builder.func_242512_a(GenerationStage.Carving.AIR, ConfiguredCarvers.field_243768_b);
	}

	/** the common ores: coal, iron, gold, redstone, diamond, lapis */
	public static void func_243750_j(BiomeGenerationSettings.Builder builder) {
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, Features.field_243897_bq);
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, Features.field_243898_br);
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, Features.field_243900_bt);
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, Features.field_243901_bu);
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, Features.field_243902_bv);
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, Features.field_243903_bw);
	}
}
