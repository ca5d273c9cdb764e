/*
 * Builds and registers one biome whose trees use this mod's Crimson_Forest wood and leaves blocks.
 * The constructor puts a handler on the mod event bus. When the biome registry event fires, the
 * handler assembles ambience colours, a surface builder, two vegetal features and spawn info into
 * a Biome, keeps it in the static field and registers it. Two private decorators add vines to the
 * trees. Each one registers its own decorator type in a static initializer, which first runs when
 * the handler reads its instance field.
 */
package net.ixrevio.faithful.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.Set;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithful.block.Crimson_Forest_WoodLeavesBlock;
import net.ixrevio.faithful.block.Crimson_Forest_WoodWoodBlock;
import net.minecraft.block.Blocks;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@FaithfulbackroomsModElements.ModElement.Tag
public class CrimsonForestForestBiome extends FaithfulbackroomsModElements.ModElement {
	/**
	 * Stays null until the registry handler builds the biome, and is shared by every reader of
	 * this class.
	 */
	public static Biome biome;

	public CrimsonForestForestBiome(FaithfulbackroomsModElements instance) {
		super(instance, 478);
		// RegistryEvent.Register is fired on the mod bus, so the handler has to be registered
		// there to receive it.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// This guard means a repeated Register<Biome> event neither rebuilds the biome nor
			// registers a second object under the same name.
			if (biome == null) {
				// Colours are passed as raw int values, and the last call in the chain produces
				// the BiomeAmbience.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-1).func_235246_b_(-10092544)
						.func_235248_c_(-13434880).func_242539_d(-1).func_242540_e(-13434880).func_242541_f(-10092544)
						.func_235238_a_();
				// Of the three block states given to the surface builder config, the second and
				// third are the same block.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(
								Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(),
								Blocks.field_150346_d.func_176223_P())));
				// The trunk height is 11 plus a random 0 to 2 plus 0, so 11 to 13 blocks. Foliage
				// is a blob of radius 2 and height 3. With AtSurfaceWithExtraConfig(8, 0.1, 1)
				// there are 8 placement attempts, raised to 9 on a 10% roll.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_236291_c_.func_225566_b_((new BaseTreeFeatureConfig.Builder(
								new SimpleBlockStateProvider(Crimson_Forest_WoodWoodBlock.block.func_176223_P()),
								new SimpleBlockStateProvider(Crimson_Forest_WoodLeavesBlock.block.func_176223_P()),
								new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0),
										3),
								new StraightTrunkPlacer(11, 2, 0),
								new TwoLayerFeature(1, 0, 1))).func_236703_a_(
										ImmutableList.of(CustomLeaveVineTreeDecorator.instance,
												CustomTrunkVineTreeDecorator.instance))
								.func_225568_b_())
								.func_227228_a_(Features.Placements.field_244001_l)
								.func_227228_a_(
										Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(8, 0.1F, 1))));

				// NoiseDependant(-0.8, 5, 9) picks the count from surface noise: 5 where the noise
				// is below -0.8, otherwise 9.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
								.func_227228_a_(Features.Placements.field_244002_m)
								.func_227228_a_(
										Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 9))));

				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// The generation settings and spawn info are frozen by their build calls here, so
				// any feature added to the builder after this line would not reach the biome.
				biome = (new Biome.Builder()).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE)
						.func_205421_a(0.1F).func_205420_b(0.6F).func_205414_c(0.5F).func_205417_d(0.5F)
						.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// setRegistryName returns the biome itself, so the named object goes straight into
				// the event's registry.
				event.getRegistry().register(biome.setRegistryName("faithfulbackrooms:crimson_forest_forest"));
			}
		}
	}

	/**
	 * No common-setup work is done here, so this biome gets no BiomeDictionary types.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	// Inherits from Leave Vine Tree Decorator
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		/**
		 * Static fields initialize in order: first the single instance, then a codec that always
		 * yields it, then the decorator type wrapping that codec. The static block below therefore
		 * registers a type that is already fully built.
		 */
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		public static Codec<LeaveVineTreeDecorator> codec = Codec
				.unit(() -> CustomLeaveVineTreeDecorator.instance);
		public static TreeDecoratorType treeDecoratorType = new TreeDecoratorType<>(CustomLeaveVineTreeDecorator.codec);

		static {
			// This runs once, when the class first loads. That happens when the biome handler
			// first reads instance, which is during biome registration.
			treeDecoratorType.setRegistryName("crimson_forest_forest_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(treeDecoratorType);
		}

		/**
		 * Returns the type registered above, which links this decorator to its unit codec when
		 * tree configs are encoded or decoded.
		 */
		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return treeDecoratorType;
		}

		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty bool,
									  Set<BlockPos> poses,
									  MutableBoundingBox boundingBox) {
			// Places the vine block with the passed boolean property set to true, and hands the
			// world, position set and bounding box on to the inherited placement helper.
			func_227423_a_(world, pos, Blocks.field_150395_bd.func_176223_P().func_206870_a(bool, true), poses, boundingBox);

		}
	}

	// Inherits from Trunk Vine Tree Decorator
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		/**
		 * Built in the same order as the leaf decorator: the instance, then a codec that always
		 * returns it, then the type that wraps the codec.
		 */
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec
				.unit(() -> CustomTrunkVineTreeDecorator.instance);
		public static TreeDecoratorType treeDecoratorType = new TreeDecoratorType<>(
				CustomTrunkVineTreeDecorator.codec);

		static {
			// Registers the trunk decorator's type under its own name the first time the class
			// loads, so the two decorators never share a registry entry.
			treeDecoratorType.setRegistryName("crimson_forest_forest_tvtd");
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
			// Places the same vine state as the leaf decorator, with the passed property set to
			// true, through the inherited helper.
			func_227423_a_(world, pos, Blocks.field_150395_bd.func_176223_P().func_206870_a(bool, true), poses, boundingBox);

		}
	}
}
