// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistries;

/** The game's own sounds that the mod looks up by name in ForgeRegistries.SOUND_EVENTS; registered once, before the mods load. */
public class SoundEvents {
	private static final String[] NAMES = { "block.fire.extinguish", "block.lever.click", "block.note_block.bell", "block.portal.travel", "entity.bee.death",
			"entity.bee.hurt", "entity.bee.loop", "entity.elder_guardian.ambient", "entity.elder_guardian.death", "entity.elder_guardian.hurt",
			"entity.experience_orb.pickup", "entity.hostile.swim", "entity.splash_potion.throw" };
	private static boolean registered;

	/** Registers the game's sounds under "minecraft:<name>" (once). */
	public static synchronized void registerAll() {
		if (registered)
			return;
		registered = true;
		for (String name : NAMES) {
			ResourceLocation id = new ResourceLocation("minecraft", name);
			SoundEvent sound = new SoundEvent(id);
			sound.setRegistryName(id);
			ForgeRegistries.SOUND_EVENTS.register(sound);
		}
	}
}
