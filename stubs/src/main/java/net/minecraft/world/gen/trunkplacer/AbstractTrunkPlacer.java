// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.gen.trunkplacer;

/** A trunk's height: a base plus two random parts. */
public abstract class AbstractTrunkPlacer {
	private final int baseHeight;
	private final int heightRandA;
	private final int heightRandB;

	protected AbstractTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
		this.baseHeight = baseHeight;
		this.heightRandA = heightRandA;
		this.heightRandB = heightRandB;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + baseHeight + ", " + heightRandA + ", " + heightRandB + "]";
	}
}
