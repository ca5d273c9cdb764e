/*
 * Each test instance starts a server with one player. eat() puts a stack in the main hand, passes
 * 10 to func_75114_a on func_71024_bL(), right-clicks and ticks the server for the stack's
 * func_77988_m() duration. It returns that same stack, so its count can be read. Tests then check
 * the count left, the value read back as 13, effects, the sounds recorded in the player's world,
 * empty cans in the inventory and the player's last message.
 */
package net.ixrevio.faithful.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.ixrevio.faithful.item.FoodCanItem;
import net.ixrevio.faithful.item.FoodCanRedItem;
import net.ixrevio.faithful.item.MilkTwinFingersItem;
import net.ixrevio.faithful.item.MissingTwinFingersItem;
import net.ixrevio.faithful.item.StyrofoamTwinFingersItem;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameType;
import net.minecraftforge.fml.ModLoader;

/** A player eats twin fingers and food cans: right-click, hold until eaten, get what the item's procedure gives. */
class EatingTest {
	private final MinecraftServer server = ModLoader.startServer();
	private final ServerPlayerEntity player = server.addPlayer("Player");

	/** Right-clicks with the held stack and waits out its use duration. */
	private ItemStack eat(Item item) {
		// Two items, so one remains after eating.
		return eat(item, 2);
	}

	private ItemStack eat(Item item, int count) {
		ItemStack stack = new ItemStack(item, count);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		// Reset before every eat so each item starts from 10; both tests then read 13 after one
		// item.
		player.func_71024_bL().func_75114_a(10);
		stack.func_77957_a(player.field_70170_p, player, Hand.MAIN_HAND);
		server.tick(stack.func_77988_m());
		return stack;
	}

	/**
	 * Matches in the faithfulbackrooms namespace and anywhere in the list, since sounds accumulate
	 * across the eats of a test.
	 */
	private boolean played(String sound) {
		return player.field_70170_p.playedSounds.contains(new ResourceLocation("faithfulbackrooms", sound));
	}

	@Test
	void eachTwinFingersGivesFoodAndWhatItsProcedureGives() {
		ItemStack milk = eat(MilkTwinFingersItem.block);
		// Two in, one left.
		assertEquals(1, milk.func_190916_E());
		assertEquals(13, player.func_71024_bL().func_75116_a());
		assertTrue(player.func_70644_a(Effects.field_76428_l), "milk chocolate heals");
		assertTrue(played("healeat"));

		// Effects and sounds from this eat add to those of the milk eat in the same test.
		eat(MissingTwinFingersItem.block);
		assertTrue(player.func_70644_a(Effects.field_76431_k), "the missing flavour makes the player sick");
		assertTrue(played("strangeeat"));

		// Read just before the styrofoam eat, so a drop of 4 is set against this value.
		float health = player.func_110143_aJ();
		eat(StyrofoamTwinFingersItem.block);
		assertEquals(health - 4, player.func_110143_aJ(), "styrofoam hurts");
		assertTrue(played("damageeat"));
	}

	private int emptyCans() {
		// Counts FoodCanItem stacks with func_234564_a_, passing 0 and the value from
		// player.field_71069_bz.func_234641_j_().
		return player.field_71071_by.func_234564_a_(s -> s.func_77973_b() == FoodCanItem.block, 0, player.field_71069_bz.func_234641_j_());
	}

	@Test
	void aFoodCanHandsBackTheEmptyCanAndSaysHowItTasted() {
		ItemStack can = eat(FoodCanRedItem.block);
		assertEquals(1, can.func_190916_E());
		assertEquals(13, player.func_71024_bL().func_75116_a());
		assertEquals(1, emptyCans(), "the empty can goes to the inventory");
		// Only the latest message must start with Tasted.
		assertTrue(player.messages.get(player.messages.size() - 1).startsWith("Tasted"), player.messages.toString());

		// A stack of one is used up, and the empty can takes its place in the main hand.
		eat(FoodCanRedItem.block, 1);
		assertEquals(FoodCanItem.block, player.func_184614_ca().func_77973_b(), "the last can eaten leaves the empty can in hand");
	}

	@Test
	void inCreativeNoEmptyCanIsGiven() {
		// Creative mode is set before eating, and then no empty can appears.
		player.func_71033_a(GameType.CREATIVE);
		eat(FoodCanRedItem.block);
		assertEquals(0, emptyCans());
	}
}
