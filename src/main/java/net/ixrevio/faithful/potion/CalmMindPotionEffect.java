/*
 * Registers the beneficial calm_mind effect. The constructor hooks a handler onto the mod event
 * bus, and when the Effect registry event fires that handler registers a new EffectCustom named
 * calm_mind. Forge then fills the potion field from faithfulbackrooms:calm_mind, so the field is
 * null until registration has happened and the two names must stay in step.
 */
package net.ixrevio.faithful.potion;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@FaithfulbackroomsModElements.ModElement.Tag
public class CalmMindPotionEffect extends FaithfulbackroomsModElements.ModElement {
	@ObjectHolder("faithfulbackrooms:calm_mind")
	public static final Effect potion = null;

	public CalmMindPotionEffect(FaithfulbackroomsModElements instance) {
		super(instance, 440);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			event.getRegistry().register(new EffectCustom());
		}
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.BENEFICIAL, -6697729);
			setRegistryName("calm_mind");
		}

		@Override
		public String func_76393_a() {
			// Returns the fixed key effect.calm_mind rather than one derived from the registry
			// name.
			return "effect.calm_mind";
		}

		@Override
		public boolean func_188408_i() {
			return true;
		}

		@Override
		public boolean func_76403_b() {
			return false;
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}
	}
}
