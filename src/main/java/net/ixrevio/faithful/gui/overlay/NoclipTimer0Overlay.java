/*
 * Draws a 32 by 32 noclip timer icon above the centre of the screen during the HELMET overlay
 * pass, but only while Display0Procedure returns true for the client player. initElements
 * registers the instance on the Forge event bus, and after that eventHandler is called for each
 * overlay event.
 */
package net.ixrevio.faithful.gui.overlay;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.systems.RenderSystem;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithful.procedures.Display0Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@FaithfulbackroomsModElements.ModElement.Tag
public class NoclipTimer0Overlay extends FaithfulbackroomsModElements.ModElement {
	public NoclipTimer0Overlay(FaithfulbackroomsModElements instance) {
		super(instance, 7022);
	}

	@Override
	public void initElements() {
		MinecraftForge.EVENT_BUS.register(this);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public void eventHandler(RenderGameOverlayEvent event) {
		if (!event.isCanceled() && event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
			int w = event.getWindow().func_198107_o();
			int h = event.getWindow().func_198087_p();
			int posX = w / 2;
			int posY = h / 2;
			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
			// Blending is switched on and the colour is reset to opaque white before drawing.
			// Blending is switched off again afterwards, whether or not the icon was drawn.
			RenderSystem.enableBlend();
			RenderSystem.defaultBlendFunc();
			RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
			if (Display0Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("faithfulbackrooms:textures/noclip_timer_0.png"));
				// The offsets centre the icon horizontally and put its bottom edge 16 pixels above
				// the middle: on a 320 by 240 window it spans 144 to 176 across and 72 to 104
				// down.
				Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), posX + -16, posY + -48, 0, 0, 32, 32, 32, 32);
			}
			RenderSystem.disableBlend();
		}
	}
}
