/*
 * Declares a boolean game rule "entryGeneration" in the MISC category with a default of true. The
 * key is built when the class loads, and create gets the rule type by reflectively calling a
 * static method of GameRules.BooleanValue that takes the default.
 */
package net.ixrevio.faithful.world;

import java.lang.reflect.Method;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.minecraft.world.GameRules;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

@FaithfulbackroomsModElements.ModElement.Tag
public class EntryGenerationGameRule extends FaithfulbackroomsModElements.ModElement {
	public static final GameRules.RuleKey<GameRules.BooleanValue> gamerule = GameRules.func_234903_a_("entryGeneration",
			GameRules.Category.MISC, create(true));

	public EntryGenerationGameRule(FaithfulbackroomsModElements instance) {
		super(instance, 844);
	}

	public static GameRules.RuleType<GameRules.BooleanValue> create(boolean defaultValue) {
		try {
			Method createGameruleMethod = ObfuscationReflectionHelper.findMethod(GameRules.BooleanValue.class, "func_223568_b",
					boolean.class);
			createGameruleMethod.setAccessible(true);
			return (GameRules.RuleType<GameRules.BooleanValue>) createGameruleMethod.invoke(null, defaultValue);
		} catch (Exception e) {
			e.printStackTrace();
			// On any reflection failure, the stack trace is printed and null is returned as the
			// rule type.
			return null;
		}
	}
}
