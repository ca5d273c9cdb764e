/*
 * Checks the memory beacon tooltip in three cases. Without the key it shows one hint line. With
 * the key it shows the not-bound line and a second line. Once a flag named after this world's key
 * is set on the stack, it shows the bound line. The key state lives in the shared client keyboard
 * listener, so releaseShift runs after each test to keep it from leaking into the next one.
 */
package net.ixrevio.faithful.items;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.ixrevio.faithful.item.MemoryBeaconItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.ModLoader;

/** Hovering a memory beacon: its tooltip says to hold shift, and with shift whether it is bound to the player's level. */
class TooltipsTest {
	private final MinecraftServer server = ModLoader.startServer();
	private final ServerPlayerEntity player = server.addPlayer("Player");

	@AfterEach
	void releaseShift() {
		Minecraft.func_71410_x().field_195559_v.setKeyDown(340, false);
	}

	private List<String> lines(ItemStack stack, ServerPlayerEntity hovering) {
		// skip(1) drops the first tooltip line, so the expected lists hold only the lines after
		// it.
		return stack.func_82840_a(hovering, ITooltipFlag.TooltipFlags.NORMAL).stream().map(ITextComponent::getString).skip(1).collect(Collectors.toList());
	}

	@Test
	void aMemoryBeaconTellsWhetherItIsBoundToThisLevelWhenShiftIsHeld() {
		ItemStack beacon = new ItemStack(MemoryBeaconItem.block);
		assertEquals(List.of("<Hold Shift for info>"), lines(beacon, player));

		Minecraft.func_71410_x().field_195559_v.setKeyDown(340, true);
		assertEquals(List.of("\u00A74This Memory Beacon is not bound to this Level.", "WIP Item"), lines(beacon, player));
		// The flag name joins the world's key and "bound", and the tooltip's bound line depends on
		// a true value under that exact name.
		beacon.func_196082_o().func_74757_a(player.field_70170_p.func_234923_W_() + "bound", true);
		assertEquals(List.of("\u00A72This Memory Beacon is bound to somewhere within this Level."), lines(beacon, player));
		assertEquals(List.of(), lines(beacon, null), "a tooltip asked for without a player gets no lines");
	}
}
