package net.ixrevio.faithful.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

/** The navigator screen: "Travel..." sends the player to the normal level whose number is typed, and to no other. */
class TransportTest {
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static String travel(ServerPlayerEntity player, String typed) {
		TransportGui.GuiContainerMod menu = new TransportGui.GuiContainerMod(0, player.field_71071_by,
				new PacketBuffer(Unpooled.buffer()).func_179255_a(BlockPos.field_177992_a));
		ScreenManager.IScreenFactory factory = ScreenManager.getScreenFactory(ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("faithfulbackrooms:transport")));
		ContainerScreen<?> screen = (ContainerScreen<?>) factory.create(menu, player.field_71071_by, new StringTextComponent("Transport"));
		Minecraft.func_71410_x().func_147108_a(screen);
		((TextFieldWidget) TransportGui.guistate.get("text:number")).func_146180_a(typed);
		screen.func_231044_a_(screen.getGuiLeft() + 140, screen.getGuiTop() + 110, 0);
		Minecraft.func_71410_x().func_147108_a(null);
		return player.field_70170_p.func_234923_W_().func_240901_a_().toString();
	}

	@Test
	void travelGoesToTheTypedNormalLevel() {
		MinecraftServer server = ModLoader.startServer();
		ServerPlayerEntity player = server.addPlayer("Player");
		if (server.getWorld("faithfulbackrooms:level_2") == null)
			server.createWorld(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("faithfulbackrooms:level_2")),
					ModLoader.biome(new ResourceLocation("minecraft:plains")));
		SimpleChannel.clientPlayer = player;
		assertEquals("minecraft:overworld", travel(player, "1003"), "the end is no normal level");
		assertEquals("faithfulbackrooms:level_2", travel(player, "2"));
	}
}
