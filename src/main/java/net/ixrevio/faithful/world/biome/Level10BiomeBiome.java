/*
 * Builds and registers the level 10 biome when the Biome registry event fires. The constructor
 * subscribes a handler on the mod event bus, and that handler combines ambience, a surface
 * builder, two vegetation features and a spawn builder with no entries into a Biome kept in the
 * static field.
 */
package net.ixrevio.faithful.world.biome;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@FaithfulbackroomsModElements.ModElement.Tag
public class Level10BiomeBiome extends FaithfulbackroomsModElements.ModElement {
	/**
	 * Public so the built biome can be read after registration; it is null until the registry
	 * event runs.
	 */
	public static Biome biome;

	public Level10BiomeBiome(FaithfulbackroomsModElements instance) {
		super(instance, 561);
		// Because the handler is subscribed in the constructor, this element must be constructed
		// before the mod bus fires the Biome registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// The null check means the biome is built and registered at most once, even if the
			// event fires again.
			if (biome == null) {
				// The ambience uses fixed int settings, and its sound is looked up by the id
				// faithfulbackrooms:level10sfx at registration time.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-3355444).func_235246_b_(0xFFFFFFFF).func_235248_c_(0xFFFFFFFF)
						.func_242539_d(-3355444).func_242540_e(-10053376).func_242541_f(-3355648)
						.func_235241_a_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("faithfulbackrooms:level10sfx"))).func_235238_a_();
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G
								.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(),
										Blocks.field_150346_d.func_176223_P())));
				// NoiseDependant uses -0.8 as its noise threshold and gives 5 placements below it
				// and 16 above it.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a).func_227228_a_(Features.Placements.field_244002_m)
								.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8, 5, 16))));
				// A second vegetation feature is added with a count of 4.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d).func_227228_a_(Features.Placements.field_244000_k)
								.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(4));
				// No spawn entries are added to this builder.
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				Biome.Builder biomeBuilder = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(0.1F)
						.func_205420_b(0.0F).func_205414_c(0.5f).func_205417_d(0.5f).func_235097_a_(effects)
						.func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a());
				biome = biomeBuilder.func_242455_a();
				// setRegistryName returns the biome itself, so the object stored in the field is
				// the one that gets registered.
				event.getRegistry().register(biome.setRegistryName("faithfulbackrooms:level_10_biome"));
			}
		}
	}

	/**
	 * Common setup needs no work; everything happens in the registry handler.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}
}
