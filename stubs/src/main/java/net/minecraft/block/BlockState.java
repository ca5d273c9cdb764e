// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.material.Material;
import net.minecraft.state.Property;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;

public class BlockState extends AbstractBlock.AbstractBlockState {
	public BlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values) {
		super(block, values);
	}

	/** getBlock */
	public Block func_177230_c() {
		return field_235892_c_;
	}

	/** getMaterial */
	public Material func_185904_a() {
		return field_235892_c_.field_149764_J;
	}

	/** isAir */
	public boolean func_196958_f() {
		return field_235892_c_.field_235684_aB_.isAir;
	}

	/** rotate */
	public BlockState func_185907_a(Rotation rot) {
		return field_235892_c_.func_185499_a(this, rot);
	}

	/** mirror */
	public BlockState func_185902_a(Mirror mirror) {
		return field_235892_c_.func_185471_a(this, mirror);
	}

	/** getOffset: blocks here have no random model offset */
	public Vector3d func_191059_e(IBlockReader world, BlockPos pos) {
		// Always zero here; the game offsets some plants randomly by position.
		return Vector3d.field_186680_a;
	}

	public boolean hasTileEntity() {
		return field_235892_c_.hasTileEntity(this);
	}

	public int getLightValue(IBlockReader world, BlockPos pos) {
		return field_235892_c_.getLightValue(this, world, pos);
	}
}
