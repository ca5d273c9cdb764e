// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
	/** nextInt(random, min, max), both ends included */
	public static int func_76136_a(Random random, int min, int max) {
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}

	/** nextDouble(random, min, max) */
	public static double func_82716_a(Random random, double min, double max) {
		return min >= max ? min : random.nextDouble() * (max - min) + min;
	}

	/** nextFloat */
	public static float func_151240_a(Random random, float min, float max) {
		return min >= max ? min : random.nextFloat() * (max - min) + min;
	}

	/** sin */
	public static float func_76126_a(float f) {
		return (float) Math.sin(f);
	}

	/** cos */
	public static float func_76134_b(float f) {
		return (float) Math.cos(f);
	}

	/** sqrt */
	public static float func_76129_c(float f) {
		return (float) Math.sqrt(f);
	}

	/** floor */
	public static int func_76128_c(double d) {
		return (int) Math.floor(d);
	}

	/** clamp int */
	public static int func_76125_a(int v, int min, int max) {
		return v < min ? min : Math.min(v, max);
	}

	/** clamp float */
	public static float func_76131_a(float v, float min, float max) {
		return v < min ? min : Math.min(v, max);
	}

	/** clamp double */
	public static double func_151237_a(double v, double min, double max) {
		return v < min ? min : Math.min(v, max);
	}

	/** abs */
	public static float func_76135_e(float f) {
		return Math.abs(f);
	}

	/** wrapDegrees */
	public static float func_76142_g(float f) {
		float r = f % 360.0F;
		if (r >= 180.0F)
			r -= 360.0F;
		if (r < -180.0F)
			r += 360.0F;
		return r;
	}

	/** fastInvSqrt-like helpers are not needed; atan2 */
	public static double func_181159_b(double y, double x) {
		return Math.atan2(y, x);
	}

	/** sqrt of a double */
	public static float func_76133_a(double d) {
		return (float) Math.sqrt(d);
	}
}
