package net.ixrevio.faithful.gui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import io.netty.buffer.Unpooled;
import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.FaithfulbackroomsModVariables;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/** The Level 3 computer's screen: pressing its button, or just closing it, marks that the player saw it. */
class Lvl3ComputerTest {
	private static boolean saw(ServerPlayerEntity player) {
		return player.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).saw;
	}

	private static void open(ServerPlayerEntity player) {
		player.func_213829_a(new INamedContainerProvider() {
			@Override
			public StringTextComponent func_145748_c_() {
				return new StringTextComponent("Computer");
			}

			@Override
			public Lvl3ComputerGUIGui.GuiContainerMod createMenu(int id, PlayerInventory inventory, PlayerEntity p) {
				return new Lvl3ComputerGUIGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(BlockPos.field_177992_a));
			}
		});
	}

	@Test
	void itsButtonAndClosingItSetSaw() {
		MinecraftServer server = ModLoader.startServer();
		ServerPlayerEntity pressing = server.addPlayer("Presser");
		open(pressing);
		assertFalse(saw(pressing));
		SimpleChannel.clientPlayer = pressing;
		FaithfulbackroomsMod.PACKET_HANDLER.sendToServer(new Lvl3ComputerGUIGui.ButtonPressedMessage(0, 0, 0, 0));
		assertTrue(saw(pressing), "the button");
		ServerPlayerEntity closing = server.addPlayer("Closer");
		open(closing);
		assertFalse(saw(closing));
		closing.func_71053_j();
		assertTrue(saw(closing), "closing the screen");
	}
}
