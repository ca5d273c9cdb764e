/*
 * Registers the harmful unluck effect. A handler on the mod event bus registers a fresh
 * EffectCustom named unluck during the Effect registry event, and Forge fills the potion field
 * from faithfulbackrooms:unluck afterwards. Until then potion is null, and renaming only one of
 * the two names leaves the field unfilled.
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
public class UnluckPotionEffect extends FaithfulbackroomsModElements.ModElement {
	@ObjectHolder("faithfulbackrooms:unluck")
	public static final Effect potion = null;

	public UnluckPotionEffect(FaithfulbackroomsModElements instance) {
		super(instance, 441);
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
			super(EffectType.HARMFUL, -10079488);
			setRegistryName("unluck");
		}

		@Override
		public String func_76393_a() {
			return "effect.unluck";
		}

		@Override
		public boolean func_188408_i() {
			// func_188408_i answers false here, while calm_mind answers true; func_76397_a still
			// answers true for any duration and amplifier.
			return false;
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
