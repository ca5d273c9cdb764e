// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3i;

public class BlockPos extends Vector3i {
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public BlockPos(double x, double y, double z) {
		super(x, y, z);
	}

	public BlockPos(Vector3i vec) {
		this(vec.func_177958_n(), vec.func_177956_o(), vec.func_177952_p());
	}

	/** add */
	public BlockPos func_177982_a(int x, int y, int z) {
		return new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
	}

	/** offset one step */
	public BlockPos func_177972_a(Direction d) {
		return func_177967_a(d, 1);
	}

	/** offset n steps */
	public BlockPos func_177967_a(Direction d, int n) {
		return func_177982_a(d.func_82601_c() * n, d.func_96559_d() * n, d.func_82599_e() * n);
	}

	/** up */
	public BlockPos func_177984_a() {
		return func_177982_a(0, 1, 0);
	}
}
