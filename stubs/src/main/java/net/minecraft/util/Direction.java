// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.util;

import java.util.Random;

import net.minecraft.util.math.vector.Vector3i;

public enum Direction implements IStringSerializable {
	DOWN(1, -1, Axis.Y, 0, -1, 0), UP(0, -1, Axis.Y, 0, 1, 0), NORTH(3, 2, Axis.Z, 0, 0, -1), SOUTH(2, 0, Axis.Z, 0, 0, 1), WEST(5, 1, Axis.X, -1, 0, 0), EAST(4, 3, Axis.X, 1, 0, 0);

	private final int opposite;
	private final int horizontalIndex;
	private final Axis axis;
	private final Vector3i normal;

	Direction(int opposite, int horizontalIndex, Axis axis, int x, int y, int z) {
		this.opposite = opposite;
		this.horizontalIndex = horizontalIndex;
		this.axis = axis;
		this.normal = new Vector3i(x, y, z);
	}

	/** opposite */
	public Direction func_176734_d() {
		return values()[opposite];
	}

	/** rotateY: clockwise seen from above */
	public Direction func_176746_e() {
		switch (this) {
			case NORTH: return EAST;
			case EAST: return SOUTH;
			case SOUTH: return WEST;
			case WEST: return NORTH;
			default: throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		}
	}

	/** rotateYCCW */
	public Direction func_176735_f() {
		return func_176746_e().func_176734_d();
	}

	public Axis func_176740_k() {
		return axis;
	}

	public int func_82601_c() {
		return normal.func_177958_n();
	}

	public int func_96559_d() {
		return normal.func_177956_o();
	}

	public int func_82599_e() {
		return normal.func_177952_p();
	}

	/** byHorizontalIndex */
	public static Direction func_176731_b(int index) {
		// The game picks by the absolute value of the remainder, so -1 gives WEST there; floorMod
		// here gives EAST.
		for (Direction d : values())
			if (d.horizontalIndex == Math.floorMod(index, 4))
				return d;
		return NORTH;
	}

	/** getRandomDirection */
	public static Direction func_239631_a_(Random random) {
		return values()[random.nextInt(values().length)];
	}

	/** getFacingFromAxisDirection-like lookup: getFacingFromAxis(AxisDirection, Axis) */
	public static Direction func_211699_a(Axis axis, AxisDirection dir) {
		for (Direction d : values())
			if (d.axis == axis && (dir == AxisDirection.POSITIVE) == (d.normal.func_177958_n() + d.normal.func_177956_o() + d.normal.func_177952_p() > 0))
				return d;
		throw new IllegalArgumentException(axis + " " + dir);
	}

	public enum Axis implements IStringSerializable {
		X, Y, Z;
	}

	public enum AxisDirection {
		POSITIVE, NEGATIVE
	}
}
