/*
 * Drives the noclip key through the client keyboard listener and checks the result on the server:
 * chat messages, the player's dimension, their height and a capability value. The fields are
 * initialised per test instance, so each test gets its own server and player. key is looked up by
 * the binding's name, and orElseThrow fails the test setup if the binding was never registered.
 */
package net.ixrevio.faithful.levels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import net.ixrevio.faithful.FaithfulbackroomsModVariables;
import net.minecraft.client.KeyboardListener;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;

/** The noclip key: each press reaches AttemptNoclipOnKeyPressedProcedure on the server, which after its wait may slip the player a level on. */
class NoclipKeyTest {
	private final MinecraftServer server = ModLoader.startServer();
	private final ServerPlayerEntity player = server.addPlayer("Player");
	private final KeyboardListener keyboard = Minecraft.func_71410_x().field_195559_v;
	private final int key = ClientRegistry.getKeyBindings().stream().filter(k -> k.func_151464_g().equals("key.faithfulbackrooms.attempt_noclip")).findFirst()
			.map(KeyBinding::getKeyCode).orElseThrow();

	private String level() {
		return player.field_70170_p.func_234923_W_().func_240901_a_().toString();
	}

	private void tap() {
		// Sends a press (action 1) and then a release (action 0) for the key, giving one complete
		// tap.
		keyboard.func_197961_a(0, key, 0, 1, 0);
		keyboard.func_197961_a(0, key, 0, 0, 0);
	}

	@Test
	void pressingTheKeyInLevel0SlipsThePlayerIntoLevel1ByChanceAfterTheProceduresWait() {
		// Closes any open screen so the tap goes to the key bindings.
		Minecraft.func_71410_x().func_147108_a(null);
		server.func_195571_aL().func_197059_a(server.func_195573_aH(), "execute in faithfulbackrooms:level_0 run tp Player 0.5 52 0.5");
		tap();
		assertTrue(player.messages.contains("Attempting to Noclip..."), player.messages.toString());
		// 119 ticks is one short of the 100 + 20 tick wait, so no outcome may have happened yet.
		server.tick(119);
		assertEquals("faithfulbackrooms:level_0", level(), "nothing happens before the 100 + 20 tick wait");
		// each attempt succeeds with the chance the procedure computes; keep pressing, a press during the wait starts no new attempt
		for (int i = 0; i < 40000 && level().equals("faithfulbackrooms:level_0"); i++) {
			// Health is set back to 20 before each press.
			player.func_70606_j(20);
			tap();
			server.tick();
		}
		assertEquals("faithfulbackrooms:level_1", level());
		// A successful slip places the player at y 54 in level 1.
		assertEquals(54, player.func_226278_cu_());
		assertTrue(player.messages.contains("Noclip Successful! "));
		server.tick(121);
	}

	@Test
	void aPressDuringTheWaitStartsNoSecondAttemptAndTheRollStillCountsTheDarkness() {
		Minecraft.func_71410_x().func_147108_a(null);
		server.func_195571_aL().func_197059_a(server.func_195573_aH(), "execute in faithfulbackrooms:level_0 run tp Player 0.5 52 0.5");
		tap();
		// The second tap comes 50 ticks into the 120 tick wait, so the first attempt is still
		// running.
		server.tick(50);
		tap();
		assertTrue(player.messages.contains("Still attempting to Noclip..."), player.messages.toString());
		assertEquals(5, player.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).instabilitychance,
				"standing in the dark adds 5 to the chance the roll reads");
		// By now 150 ticks have passed, beyond the wait, and only one outcome message may exist,
		// either success or failure.
		server.tick(100);
		assertEquals(1, Collections.frequency(player.messages, "Noclip Successful! ") + Collections.frequency(player.messages, "Noclip Unsuccessful."));
	}
}
