/*
 * Picks a random outcome when a can is finished: it draws a number bounded by 1 and 6 and, by that
 * number, shows the player a status message, adds an effect, or shifts one stored food value. Only
 * outcomes 5 and 6 change that value, and only for players.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.FoodStats;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

public class FoodCanBluePlayerFinishesUsingItemProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER
						.warn("Failed to load dependency entity for procedure FoodCanBluePlayerFinishesUsingItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The draw is stored as a double, but it comes from an int, so the equality tests against
		// 1 through 6 are exact.
		double randint = 0;
		// A new Random is created on each call. The branches cover 1 to 6, and any other value
		// changes nothing.
		randint = (double) MathHelper.func_76136_a(new Random(), (int) 1, (int) 6);
		if (randint == 1) {
			// Messages appear only for players, and only when func_201670_d() is false on the
			// entity's world.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tasted awful. The contents were expired."), true);
			}
			// This check is separate from the one above, so any living entity gets effect
			// field_76438_s, with duration 100, amplifier 2 and both flags false.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76438_s, (int) 100, (int) 2, (false), (false)));
		} else if (randint == 2) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tasted fine."), true);
			}
		} else if (randint == 3) {
			if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tasted a bit strange."), true);
			}
		} else if (randint == 4) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tasted dry but sweet."), true);
			}
		} else if (randint == 5) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tasted dry and bitter."), true);
			}
			{
				// The value from func_75115_e() is read, lowered by 1 and written back by
				// reflection into the private field field_75125_b. Nothing here clamps it, so 0.5
				// becomes -0.5. For non-players the value is computed from 0 but never written.
				float _setval = (entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75115_e() : 0) - 1;
				if (entity instanceof PlayerEntity)
					ObfuscationReflectionHelper.setPrivateValue(FoodStats.class, ((PlayerEntity) entity).func_71024_bL(), _setval,
							"field_75125_b");
			}
		} else if (randint == 6) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tasted great!"), true);
			}
			{
				// This follows the same pattern, raising the value by 2, so 3.0 becomes 5.0.
				float _setval = (entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75115_e() : 0) + 2;
				if (entity instanceof PlayerEntity)
					ObfuscationReflectionHelper.setPrivateValue(FoodStats.class, ((PlayerEntity) entity).func_71024_bL(), _setval,
							"field_75125_b");
			}
		}
	}
}
