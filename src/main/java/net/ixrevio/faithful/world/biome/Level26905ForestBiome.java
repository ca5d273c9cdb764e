/*
 * Builds and registers a forest biome made of this mod's Alternate_Spruce log and leaves blocks.
 * When the registry event fires, the handler on the mod bus assembles the ambience, a surface
 * builder and five custom vegetal features, then the stock DefaultBiomeFeatures additions, and
 * stores and registers the result. Two private vine decorators register their own types when they
 * first load. After registration, init tags the stored biome as FOREST in Forge's BiomeDictionary,
 * so the registry event must run before common setup, which Forge guarantees.
 */
package net.ixrevio.faithful.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.Set;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithful.block.Alternate_SpruceLeavesBlock;
import net.ixrevio.faithful.block.Alternate_SpruceLogBlock;
import net.minecraft.block.Blocks;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.SphereReplaceConfig;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.foliageplacer.JungleFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraft.world.gen.trunkplacer.MegaJungleTrunkPlacer;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@FaithfulbackroomsModElements.ModElement.Tag
public class Level26905ForestBiome extends FaithfulbackroomsModElements.ModElement {
	/**
	 * Stays null until the registry handler runs. init reads it later to find the biome's registry
	 * key.
	 */
	public static Biome biome;

	public Level26905ForestBiome(FaithfulbackroomsModElements instance) {
		super(instance, 422);
		// The handler goes on the mod bus, where Forge fires the RegistryEvent.Register events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// This guard keeps a repeated registry event from building and registering a second
			// biome under the same name.
			if (biome == null) {
				// Ambience colours are raw int values, and the final call in the chain builds the
				// BiomeAmbience object.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-6684673).func_235246_b_(-16737895)
						.func_235248_c_(-16764109).func_242539_d(-6684673).func_242540_e(-13382656)
						.func_242541_f(-16738048).func_235238_a_();
				// The surface config takes one block state for its first slot and a second one for
				// both remaining slots. The tree feature that follows uses
				// MegaJungleTrunkPlacer(9, 2, 19), so trunk height is 9 plus 0 to 2 plus 0 to 19,
				// giving 9 to 30 blocks. The jungle foliage has radius 2 and height 2, and the
				// tree is placed 8 times, or 9 on a 10% roll.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(
								Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(),
								Blocks.field_150346_d.func_176223_P())));

				// Huge Tree Feature
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_236291_c_.func_225566_b_((new BaseTreeFeatureConfig.Builder(
								new SimpleBlockStateProvider(Alternate_SpruceLogBlock.block.func_176223_P()),
								new SimpleBlockStateProvider(Alternate_SpruceLeavesBlock.block.func_176223_P()),
								new JungleFoliagePlacer(FeatureSpread.func_242252_a(2),
										FeatureSpread.func_242252_a(0), 2),
								new MegaJungleTrunkPlacer(9, 2, 19),
								new TwoLayerFeature(1, 1, 2))).func_236703_a_(
										ImmutableList.of(CustomLeaveVineTreeDecorator.instance,
												CustomTrunkVineTreeDecorator.instance))
								.func_225568_b_())
								.func_227228_a_(Features.Placements.field_244001_l)
								.func_227228_a_(
										Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(8, 0.1F, 1))));

				// The count depends on noise: 5 where the surface noise is below -0.8, otherwise
				// 11.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
								.func_227228_a_(Features.Placements.field_244002_m)
								.func_227228_a_(
										Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 11))));
				
				// This entry's config and both placements come from the stock Features tables, and
				// 4 is passed to the final call.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d)
								.func_227228_a_(Features.Placements.field_244000_k)
								.func_227228_a_(Features.Placements.field_244001_l)
								.func_242731_b(4));

				// SphereReplaceConfig writes its first block state into a patch whose radius is
				// drawn from spread (2, 4), giving 2 to 6, with half-height 2. It replaces only
				// blocks whose state is one of the two listed.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202285_ae
								.func_225566_b_(new SphereReplaceConfig(Blocks.field_150354_m.func_176223_P(),
										FeatureSpread.func_242253_a(2, 4), 2,
										ImmutableList.of(Blocks.field_196658_i.func_176223_P(),
												Blocks.field_150346_d.func_176223_P())))
								.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(1));
				// Same patch shape as the entry above, but with a different block state, a radius
				// of 2 to 5 from spread (2, 3), and 5 instead of 1 in the final call.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202285_ae
								.func_225566_b_(new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(),
										FeatureSpread.func_242253_a(2, 3), 2,
										ImmutableList.of(Blocks.field_196658_i.func_176223_P(),
												Blocks.field_150346_d.func_176223_P())))
								.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(5));

				// Adds a stock group of features to the same builder. It must come before the
				// settings are built below, or those features would be left out.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// Matches the crimson forest biome's property chain except that 0.0 replaces 0.6
				// in the second numeric setter.
				biome = (new Biome.Builder()).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE)
						.func_205421_a(0.1F).func_205420_b(0.0F).func_205414_c(0.5F).func_205417_d(0.5F)
						.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// setRegistryName returns the biome, so the named instance is what the registry
				// receives.
				event.getRegistry().register(biome.setRegistryName("faithfulbackrooms:level_26905_forest"));
			}
		}
	}

	// Inherits from Leave Vine Tree Decorator
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		/**
		 * Fields initialize in textual order: the instance, then a codec that always returns it,
		 * then the type that wraps the codec. This lets the static block register a complete type.
		 */
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		public static Codec<LeaveVineTreeDecorator> codec = Codec
				.unit(() -> CustomLeaveVineTreeDecorator.instance);
		public static TreeDecoratorType treeDecoratorType = new TreeDecoratorType<>(CustomLeaveVineTreeDecorator.codec);

		static {
			// Runs once, on first class load, which is triggered when the biome handler reads
			// instance while building the tree config.
			treeDecoratorType.setRegistryName("level_26905_forest_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(treeDecoratorType);
		}

		/**
		 * Returns the type registered above, tying this decorator to its codec for tree config
		 * encoding.
		 */
		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return treeDecoratorType;
		}

		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty bool,
									  Set<BlockPos> poses,
									  MutableBoundingBox boundingBox) {
			// The passed boolean property is not applied here, so the vine block is placed in its
			// default state.
			func_227423_a_(world, pos, Blocks.field_150395_bd.func_176223_P(), poses, boundingBox);

		}
	}

	// Inherits from Trunk Vine Tree Decorator
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		/**
		 * Same setup order as the leaf decorator, with a codec that always yields the shared
		 * instance.
		 */
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec
				.unit(() -> CustomTrunkVineTreeDecorator.instance);
		public static TreeDecoratorType treeDecoratorType = new TreeDecoratorType<>(
				CustomTrunkVineTreeDecorator.codec);

		static {
			// Gives the trunk decorator its own registry name, so it does not collide with the
			// leaf decorator's entry.
			treeDecoratorType.setRegistryName("level_26905_forest_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(treeDecoratorType);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return treeDecoratorType;
		}

		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty bool,
									  Set<BlockPos> poses,
									  MutableBoundingBox boundingBox) {
			// As in the leaf decorator, the passed property is not set, and the vine's default
			// state goes to the inherited helper.
			func_227423_a_(world, pos, Blocks.field_150395_bd.func_176223_P(), poses, boundingBox);

		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Looks up the biome's id in a world-gen registry, wraps that id in a RegistryKey, and
		// tags the key as FOREST. This depends on biome having been set during registration.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), BiomeDictionary.Type.FOREST);
	}
}
