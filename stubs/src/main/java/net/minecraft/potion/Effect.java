// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** A kind of status effect. By default it does nothing each tick. */
public class Effect extends ForgeRegistryEntry<Effect> {
	private final EffectType type;

	protected Effect(EffectType type, int liquidColor) {
		this.type = type;
	}

	/** isBeneficial */
	public boolean func_188408_i() {
		return type == EffectType.BENEFICIAL;
	}

	/** isInstant */
	public boolean func_76403_b() {
		return false;
	}

	/** isReady: whether performEffect runs this tick, given the remaining duration */
	public boolean func_76397_a(int duration, int amplifier) {
		return false;
	}

	/** getName: the translation key */
	public String func_76393_a() {
		return getRegistryName() == null ? "effect.unregistered" : "effect." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a();
	}

	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}
}
