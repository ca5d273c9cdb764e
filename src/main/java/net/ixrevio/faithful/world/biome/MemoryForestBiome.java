/*
 * Builds and registers one forest-category biome named faithfulbackrooms:memory_forest, in the
 * same way as the desert and plains elements. The constructor passes 3 to the element base and
 * subscribes a handler on the mod event bus. On the biome registry event the handler builds the
 * biome once from ambience, surface and spawn settings, keeps it in the static field and registers
 * it. Rain type is RAIN.
 */
package net.ixrevio.faithful.world.biome;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.minecraft.block.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@FaithfulbackroomsModElements.ModElement.Tag
public class MemoryForestBiome extends FaithfulbackroomsModElements.ModElement {
	/**
	 * Null before the registry event; the handler reads it to decide whether to build.
	 */
	public static Biome biome;

	public MemoryForestBiome(FaithfulbackroomsModElements instance) {
		super(instance, 3);
		// Registry events arrive on the mod bus, which is why the handler is registered there.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Guards against a repeated event building and registering a second biome.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(12638463).func_235246_b_(4159204).func_235248_c_(329011)
						.func_242539_d(7972607).func_235238_a_();
				// The first state, field_196658_i, differs from the other two, field_150346_d;
				// this surface config is the same as the plains one.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
								Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// Only the category and the last two floats, 0.7 and 0.8, set this biome apart
				// from the plains, which uses PLAINS with 0.8 and 0.4.
				Biome.Builder biomeBuilder = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.FOREST).func_205421_a(0.1F)
						.func_205420_b(0.2F).func_205414_c(0.7f).func_205417_d(0.8f).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a());
				biome = biomeBuilder.func_242455_a();
				// setRegistryName returns the same biome, so it is named and registered in one
				// call.
				event.getRegistry().register(biome.setRegistryName("faithfulbackrooms:memory_forest"));
			}
		}
	}
}
