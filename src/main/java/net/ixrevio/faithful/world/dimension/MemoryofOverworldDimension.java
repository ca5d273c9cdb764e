/*
 * Collects blocks from the surface builders of three biomes in the faithfulbackrooms namespace,
 * plus one fixed block, at common setup. It then adds them to the private sets named
 * field_222718_j on two WorldCarver instances. On the client it builds a DimensionRenderInfo with
 * a custom colour function and puts it into the static effects map under
 * faithfulbackrooms:memoryof_overworld. Both writes go through reflection inside DeferredWorkQueue
 * tasks, and any exception is printed rather than thrown, so setup goes on.
 */
package net.ixrevio.faithful.world.dimension;

import com.google.common.collect.ImmutableSet;

import it.unimi.dsi.fastutil.objects.Object2ObjectMap;

import java.util.HashSet;
import java.util.Set;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.world.DimensionRenderInfo;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

@FaithfulbackroomsModElements.ModElement.Tag
public class MemoryofOverworldDimension extends FaithfulbackroomsModElements.ModElement {

	public MemoryofOverworldDimension(FaithfulbackroomsModElements instance) {
		super(instance, 228);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// A HashSet, so a block shared by several biomes is stored once. For each biome the same
		// ConfiguredSurfaceBuilder is reached twice, and two different blocks are taken from its
		// func_215452_a result, giving six biome-derived entries before deduplication.
		Set<Block> replaceableBlocks = new HashSet<>();
		replaceableBlocks.add(Blocks.field_150348_b);
		replaceableBlocks.add(((ConfiguredSurfaceBuilder<?>) ((Biome) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("faithfulbackrooms:memory_plains"))).func_242440_e().func_242500_d()
				.get()).func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder<?>) ((Biome) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("faithfulbackrooms:memory_plains"))).func_242440_e().func_242500_d()
				.get()).func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder<?>) ((Biome) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("faithfulbackrooms:memory_desert"))).func_242440_e().func_242500_d()
				.get()).func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder<?>) ((Biome) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("faithfulbackrooms:memory_desert"))).func_242440_e().func_242500_d()
				.get()).func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder<?>) ((Biome) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("faithfulbackrooms:memory_forest"))).func_242440_e().func_242500_d()
				.get()).func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder<?>) ((Biome) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("faithfulbackrooms:memory_forest"))).func_242440_e().func_242500_d()
				.get()).func_215452_a().func_204109_b().func_177230_c());
		// Let the cave and canyon carvers cut through the surface blocks of this dimension's biomes
		DeferredWorkQueue.runLater(() -> {
			try {
				// Reads the carver's current set, appends the collected blocks and writes a new
				// immutable set back. Blocks that were already in the set stay there, and
				// duplicates collapse in the builder.
				ObfuscationReflectionHelper.setPrivateValue(WorldCarver.class, WorldCarver.field_222709_a,
						new ImmutableSet.Builder()
								.addAll((Set) ObfuscationReflectionHelper.getPrivateValue(WorldCarver.class,
										WorldCarver.field_222709_a, "field_222718_j"))
								.addAll(replaceableBlocks).build(),
						"field_222718_j");
				// Same merge for the second carver. If this one throws, the update to the first
				// carver has already been applied and stays.
				ObfuscationReflectionHelper.setPrivateValue(WorldCarver.class, WorldCarver.field_222711_c,
						new ImmutableSet.Builder()
								.addAll((Set) ObfuscationReflectionHelper.getPrivateValue(WorldCarver.class,
										WorldCarver.field_222711_c, "field_222718_j"))
								.addAll(replaceableBlocks).build(),
						"field_222718_j");
			} catch (Exception e) {
				// The failure is only logged, and the field that failed to update keeps its
				// earlier set.
				e.printStackTrace();
			}
		});
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		DimensionRenderInfo customEffect = new DimensionRenderInfo(128.0F, true, DimensionRenderInfo.FogType.NORMAL, false,
				false) {
			@Override
			public Vector3d func_230494_a_(Vector3d color, float sunHeight) {
				// Passes per-channel factors that are linear in sunHeight to func_216372_d. At
				// sunHeight 1 all factors are 1.0, and at 0 they are 0.06, 0.06 and 0.09. At 0.5
				// they are 0.53, 0.53 and 0.545, so the third channel always gets a slightly
				// larger factor below full height.
				return color.func_216372_d(sunHeight * 0.94 + 0.06, sunHeight * 0.94 + 0.06, sunHeight * 0.91 + 0.09);
			}

			@Override
			public boolean func_230493_a_(int x, int y) {
				// Returns false for every x and y, whatever the coordinates.
				return false;
			}
		};
		// Register the render effects for the dimension in the private effects map
		DeferredWorkQueue.runLater(() -> {
			try {
				// The null instance argument reads the static field, and the put below replaces
				// any effect already stored under the same key.
				Object2ObjectMap<ResourceLocation, DimensionRenderInfo> effectsRegistry = ObfuscationReflectionHelper
						.getPrivateValue(DimensionRenderInfo.class, null, "field_239208_a_");
				effectsRegistry.put(new ResourceLocation("faithfulbackrooms:memoryof_overworld"), customEffect);
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
	}
}
