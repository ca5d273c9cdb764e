// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.ToIntFunction;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
	protected final Material field_149764_J;
	protected final Properties field_235684_aB_;

	public AbstractBlock(Properties properties) {
		this.field_235684_aB_ = properties;
		this.field_149764_J = properties.material;
	}

	/** onBlockAdded */
	public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {
	}

	/** onReplaced */
	public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Forge also removes the tile entity when the block stays but the new state has none; this
		// stub removes it only when the block changes.
		if (state.hasTileEntity() && state.func_177230_c() != newState.func_177230_c())
			world.func_175713_t(pos);
	}

	/** tick: a scheduled block tick */
	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
	}

	/** randomTick: by default the block's tick */
	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
		func_225534_a_(state, world, pos, random);
	}

	/** ticksRandomly */
	public boolean func_149653_t(BlockState state) {
		return field_235684_aB_.ticksRandomly;
	}

	/** onEntityCollision */
	public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
	}

	/** onBlockActivated */
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		return ActionResultType.PASS;
	}

	/** eventReceived */
	public boolean func_189539_a(BlockState state, World world, BlockPos pos, int id, int param) {
		return false;
	}

	/** getContainer */
	public INamedContainerProvider func_220052_b(BlockState state, World world, BlockPos pos) {
		return null;
	}

	/** hasComparatorInputOverride */
	public boolean func_149740_M(BlockState state) {
		return false;
	}

	/** getComparatorInputOverride */
	public int func_180641_l(BlockState state, World world, BlockPos pos) {
		return 0;
	}

	/** getDrops: the loot table of a block in this stand-in is empty */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		return Collections.emptyList();
	}

	/** getOpacity */
	public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
		// Fixed at 15 here; the game gives the world's maximum only for opaque full cubes, else 0
		// when skylight passes down and 1 otherwise.
		return 15;
	}

	/** propagatesSkylightDown */
	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
		// Always false here; the game lets skylight through a block whose shape is not a full cube
		// and that holds no fluid.
		return false;
	}

	/** getShape */
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		return VoxelShapes.func_197868_b();
	}

	/** rotate */
	public BlockState func_185499_a(BlockState state, Rotation rot) {
		return state;
	}

	/** mirror */
	public BlockState func_185471_a(BlockState state, Mirror mirror) {
		return state;
	}

	/** getLightValue of a state */
	public int getLightValue(BlockState state, IBlockReader world, BlockPos pos) {
		return field_235684_aB_.lightLevel.applyAsInt(state);
	}

	public static class Properties {
		Material material;
		SoundType soundType = SoundType.field_185851_d;
		float hardness;
		float resistance;
		boolean blocksMovement = true;
		boolean ticksRandomly;
		boolean isAir;
		boolean requiresTool;
		boolean notSolid;
		float slipperiness = 0.6F;
		float speedFactor = 1.0F;
		int harvestLevel = -1;
		ToolType harvestTool;
		ToIntFunction<BlockState> lightLevel = s -> 0;

		protected Properties(Material material) {
			this.material = material;
			this.blocksMovement = material.func_76230_c();
		}

		/** create */
		public static Properties func_200945_a(Material material) {
			return new Properties(material);
		}

		/** sound */
		public Properties func_200947_a(SoundType sound) {
			this.soundType = sound;
			return this;
		}

		/** hardnessAndResistance */
		public Properties func_200948_a(float hardness, float resistance) {
			this.hardness = hardness;
			this.resistance = resistance;
			return this;
		}

		/** setLightLevel */
		public Properties func_235838_a_(ToIntFunction<BlockState> light) {
			this.lightLevel = light;
			return this;
		}

		/** notSolid */
		public Properties func_226896_b_() {
			this.notSolid = true;
			return this;
		}

		/** doesNotBlockMovement */
		public Properties func_200942_a() {
			this.blocksMovement = false;
			return this;
		}

		/** tickRandomly */
		public Properties func_200944_c() {
			this.ticksRandomly = true;
			return this;
		}

		/** slipperiness */
		public Properties func_200941_a(float f) {
			this.slipperiness = f;
			return this;
		}

		/** speedFactor */
		public Properties func_226897_b_(float f) {
			this.speedFactor = f;
			return this;
		}

		/** setRequiresTool */
		public Properties func_235861_h_() {
			this.requiresTool = true;
			return this;
		}

		/** marks the block as air */
		public Properties setAir() {
			this.isAir = true;
			return this;
		}

		/** setOpaque */
		public Properties func_235828_a_(IPositionPredicate p) {
			// The predicate is ignored in this stub, as in the next two setters; the game stores
			// it on the properties.
			return this;
		}

		/** setEmmisiveRendering */
		public Properties func_235852_d_(IPositionPredicate p) {
			return this;
		}

		/** setNeedsPostProcessing */
		public Properties func_235856_e_(IPositionPredicate p) {
			return this;
		}

		public Properties harvestLevel(int level) {
			this.harvestLevel = level;
			return this;
		}

		public Properties harvestTool(ToolType tool) {
			this.harvestTool = tool;
			return this;
		}
	}

	public interface IPositionPredicate {
		boolean test(BlockState state, IBlockReader reader, BlockPos pos);
	}

	public abstract static class AbstractBlockState extends net.minecraft.state.StateHolder<Block, BlockState> {
		protected AbstractBlockState(Block block, com.google.common.collect.ImmutableMap<net.minecraft.state.Property<?>, Comparable<?>> values) {
			super(block, values);
		}
	}
}
