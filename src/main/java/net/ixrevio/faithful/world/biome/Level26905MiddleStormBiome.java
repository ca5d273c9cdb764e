/*
 * Builds and registers a biome that has no custom features. Its surface builder uses one block
 * state for all three layers, and the stock DefaultBiomeFeatures additions are applied to it. The
 * constructor puts the handler on the mod event bus. When the biome registry event fires, the
 * handler builds the ambience, the generation settings and the spawn info, stores the Biome in the
 * static field and registers it once.
 */
package net.ixrevio.faithful.world.biome;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.minecraft.block.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@FaithfulbackroomsModElements.ModElement.Tag
public class Level26905MiddleStormBiome extends FaithfulbackroomsModElements.ModElement {
	/**
	 * Stays null until the registry event builds the biome; the guard in the handler reads it too.
	 */
	public static Biome biome;

	public Level26905MiddleStormBiome(FaithfulbackroomsModElements instance) {
		super(instance, 423);
		// The registry event is fired on the mod bus, so that is the bus this handler is
		// registered on.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// This guard keeps a repeated Register<Biome> event from registering the biome twice.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-10066330).func_235246_b_(-16777216)
						.func_235248_c_(-16777216).func_242539_d(-10066330).func_242540_e(-10066432)
						.func_242541_f(-10066432).func_235238_a_();
				// The surface builder config gets the same block state three times, so the top and
				// both lower layers are one block.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(
								Blocks.field_196660_k.func_176223_P(), Blocks.field_196660_k.func_176223_P(),
								Blocks.field_196660_k.func_176223_P())));
				// These stock features go into the builder before the settings are built below,
				// which is what lets them reach the biome.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// This chain differs from the forest biomes in its first numeric setter, which is
				// -0.3 here, and its second, which is 0.8.
				biome = (new Biome.Builder()).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE)
						.func_205421_a(-0.3F).func_205420_b(0.8F).func_205414_c(0.5F).func_205417_d(0.5F)
						.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				event.getRegistry().register(biome.setRegistryName("faithfulbackrooms:level_26905_middle_storm"));
			}
		}
	}

	/**
	 * Common setup does nothing for this biome, so it is given no BiomeDictionary types.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}
}
