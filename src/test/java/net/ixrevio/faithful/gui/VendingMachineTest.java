/*
 * Each test starts its own server, places a vending machine at POS, right-clicks it through
 * rightClickMachine(), and presses Insert by sending ButtonPressedMessage 0 for that position.
 * With a Backdollar1Item in slot 0, the press leaves a single item whose path ends in _fingers,
 * closes the screen and removes the machine. With slot 0 empty, the screen, the machine and the
 * empty inventory all remain.
 */
package net.ixrevio.faithful.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.VendingmachineBlock;
import net.ixrevio.faithful.item.Backdollar1Item;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/** The vending machine opens its "Insert" screen; the button buys a random twin fingers bar for what is in the insert slot. */
class VendingMachineTest {
	private static final BlockPos POS = new BlockPos(3, 64, 3);

	/**
	 * Placing and clicking go together, so every call replaces what stands at POS. The cast throws
	 * if the click opened any other menu.
	 */
	private static Vending1GUIGui.GuiContainerMod rightClickMachine(ServerWorld world, ServerPlayerEntity player) {
		world.func_180501_a(POS, VendingmachineBlock.block.func_176223_P(), 3);
		world.func_180495_p(POS).func_177230_c().func_225533_a_(world.func_180495_p(POS), world, POS, player, Hand.MAIN_HAND,
				new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, POS, false));
		return (Vending1GUIGui.GuiContainerMod) player.field_71070_bA;
	}

	private static void pressInsert(ServerPlayerEntity player) {
		// Must be set before sendToServer, which follows; button 0 is Insert.
		SimpleChannel.clientPlayer = player;
		FaithfulbackroomsMod.PACKET_HANDLER.sendToServer(new Vending1GUIGui.ButtonPressedMessage(0, POS.func_177958_n(), POS.func_177956_o(), POS.func_177952_p()));
	}

	private static List<ItemStack> carried(ServerPlayerEntity player) {
		// Only non-empty stacks of the main inventory, so an empty inventory gives an empty list.
		return player.field_71071_by.field_70462_a.stream().filter(s -> !s.func_190926_b()).collect(Collectors.toList());
	}

	@Test
	void insertTakesTheBackdollarAndGivesATwinFingersBar() {
		MinecraftServer server = ModLoader.startServer();
		ServerPlayerEntity player = server.addPlayer("Player");
		ServerWorld world = server.func_241755_D_();
		Vending1GUIGui.GuiContainerMod menu = rightClickMachine(world, player);
		menu.get().get(0).func_75215_d(new ItemStack(Backdollar1Item.block));
		pressInsert(player);
		List<ItemStack> carried = carried(player);
		// Exactly one stack carried means the Backdollar was taken and the bar given.
		assertEquals(1, carried.size(), "the bar, and no Backdollar left: " + carried);
		assertTrue(carried.get(0).func_77973_b().getRegistryName().func_110623_a().endsWith("_fingers"), carried.get(0).toString());
		// The screen counts as closed when player.field_70070_bA is again the same object as
		// player.field_71069_bz.
		assertSame(player.field_71069_bz, player.field_71070_bA, "the screen is closed");
		assertSame(Blocks.field_150350_a, world.func_180495_p(POS).func_177230_c(), "the machine disappears");
	}

	@Test
	void withTheInsertSlotEmptyNothingIsGiven() {
		MinecraftServer server = ModLoader.startServer();
		ServerPlayerEntity player = server.addPlayer("Player");
		ServerWorld world = server.func_241755_D_();
		Vending1GUIGui.GuiContainerMod menu = rightClickMachine(world, player);
		pressInsert(player);
		// Still the same menu object, so the press closed nothing.
		assertSame(menu, player.field_71070_bA, "the screen stays open");
		player.func_71053_j();
		assertTrue(carried(player).isEmpty());
		// The machine stays when nothing was paid.
		assertSame(VendingmachineBlock.block, world.func_180495_p(POS).func_177230_c());
	}
}
