// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
	/** nextInt(random, min, max), both ends included */
	public static int func_76136_a(Random random, int min, int max) {
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}

	/** sin */
	public static float func_76126_a(float f) {
		return (float) Math.sin(f);
	}

	/** cos */
	public static float func_76134_b(float f) {
		return (float) Math.cos(f);
	}

	/** floor */
	public static int func_76128_c(double d) {
		return (int) Math.floor(d);
	}

	/** clamp float */
	public static float func_76131_a(float v, float min, float max) {
		return v < min ? min : Math.min(v, max);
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
