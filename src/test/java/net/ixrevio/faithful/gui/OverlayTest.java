/*
 * Sets a client player on the Minecraft instance, switches its player variables one at a time, and
 * after each change draws one frame of mc.field_71456_v to see which texture ends up bound. The
 * finally block removes the player again.
 */
package net.ixrevio.faithful.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.ixrevio.faithful.FaithfulbackroomsModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.storage.ServerWorldInfo;
import net.minecraftforge.fml.ModLoader;

/** The in-game overlays draw their image in a frame of the HUD while the client player's variable says so. */
class OverlayTest {
	/**
	 * Binds null first, so a frame that draws nothing returns null rather than an earlier texture,
	 * then draws once and returns whatever is bound.
	 */
	private static ResourceLocation drawnInAFrame(Minecraft mc) {
		mc.func_110434_K().func_110577_a(null);
		mc.field_71456_v.func_238445_a_(new MatrixStack(), 0);
		return mc.func_110434_K().getBoundTexture();
	}

	@Test
	void eachOverlayDrawsWhileItsConditionHolds() {
		ModLoader.loadMods();
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71439_g = new ClientPlayerEntity(new ClientWorld(new ServerWorldInfo(), World.field_234918_g_, null), new GameProfile(null, "Client"));
		try {
			FaithfulbackroomsModVariables.PlayerVariables vars = mc.field_71439_g
					.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
			// With every variable at its start value, nothing is bound.
			assertNull(drawnInAFrame(mc));
			vars.holdingnocliptimer = 3;
			assertEquals(new ResourceLocation("faithfulbackrooms:textures/noclip_timer_3.png"), drawnInAFrame(mc));
			// Each condition is switched off before the next one is switched on, so a frame shows
			// only one overlay.
			vars.holdingnocliptimer = 0;
			vars.dark2 = true;
			assertEquals(new ResourceLocation("faithfulbackrooms:textures/dark_2.png"), drawnInAFrame(mc));
			vars.dark2 = false;
			vars.Greenoverlaytrue = true;
			assertEquals(new ResourceLocation("faithfulbackrooms:textures/green_filter.png"), drawnInAFrame(mc));
		} finally {
			// Cleared even when an assertion fails, so nothing later finds this player on mc.
			mc.field_71439_g = null;
		}
	}
}
