// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.particles;

/** The vanilla particles the mod names. */
public class ParticleTypes {
	/** CLOUD */
	public static final BasicParticleType field_197613_f = register("cloud");
	/** END_ROD */
	public static final BasicParticleType field_197624_q = register("end_rod");

	private static BasicParticleType register(String name) {
		BasicParticleType type = new BasicParticleType(false);
		type.setRegistryName("minecraft:" + name);
		return type;
	}
}
