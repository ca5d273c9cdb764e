// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.gen.treedecorator;

import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IWorldWriter;

/** Something added to a tree once it is grown, such as vines. */
public abstract class TreeDecorator {
	/** The type this decorator is registered under. */
	protected abstract TreeDecoratorType<?> func_230380_a_();

	/** Sets a block, notes its position among the tree's changed positions, and widens the changed area to take it in. */
	protected void func_227423_a_(IWorldWriter world, BlockPos pos, BlockState state, Set<BlockPos> changed, MutableBoundingBox box) {
		world.func_180501_a(pos, state, 19);
		changed.add(pos);
		box.func_78888_b(new MutableBoundingBox(pos, pos));
	}

	/** Places a vine at pos hanging from the side named by the property. */
	protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty side, Set<BlockPos> changed, MutableBoundingBox box) {
		func_227423_a_(world, pos, Blocks.field_150395_bd.func_176223_P().func_206870_a(side, Boolean.TRUE), changed, box);
	}
}
