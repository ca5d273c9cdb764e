/*
 * Defines a boolean game rule named "fbgeneration" in the MISC category, with a default of true.
 * The key is built once, when the class loads, from the rule type that create returns. create gets
 * that type by looking up and invoking a static factory on GameRules.BooleanValue by reflection.
 */
package net.ixrevio.faithful.world;

import java.lang.reflect.Method;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.minecraft.world.GameRules;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

@FaithfulbackroomsModElements.ModElement.Tag
public class FbgenerationGameRule extends FaithfulbackroomsModElements.ModElement {
	public static final GameRules.RuleKey<GameRules.BooleanValue> gamerule = GameRules.func_234903_a_("fbgeneration", GameRules.Category.MISC, create(true));

	public FbgenerationGameRule(FaithfulbackroomsModElements instance) {
		super(instance, 741);
	}

	public static GameRules.RuleType<GameRules.BooleanValue> create(boolean boolArg1) {
		try {
			Method createGameruleMethod = ObfuscationReflectionHelper.findMethod(GameRules.BooleanValue.class, "func_223568_b",
					boolean.class);
			createGameruleMethod.setAccessible(true);
			return (GameRules.RuleType<GameRules.BooleanValue>) createGameruleMethod.invoke(null, boolArg1);
		} catch (Exception e) {
			// Any failure in the lookup, the access change or the invoke ends here. The stack
			// trace is printed and null is returned in place of a rule type.
			e.printStackTrace();
			return null;
		}
	}
}
