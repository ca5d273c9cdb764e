// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

/** The in-game HUD. Drawing it draws nothing; as Forge's HUD does, it fires the overlay events for each part, Pre and
 * Post, while a client player is set. */
public class IngameGui extends AbstractGui {
	private final Minecraft minecraft;

	public IngameGui(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	/** renderIngameGui: one frame of the HUD */
	public void func_238445_a_(MatrixStack matrixStack, float partialTicks) {
		if (minecraft.field_71439_g == null)
			return;
		RenderGameOverlayEvent frame = new RenderGameOverlayEvent(matrixStack, partialTicks, minecraft.func_228018_at_());
		if (MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(matrixStack, frame, RenderGameOverlayEvent.ElementType.ALL)))
			return;
		// Posts every element; Forge skips ones its HUD omits, like health in creative.
		for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values()) {
			if (type == RenderGameOverlayEvent.ElementType.ALL)
				continue;
			if (MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(matrixStack, frame, type)))
				continue;
			MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(matrixStack, frame, type));
		}
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(matrixStack, frame, RenderGameOverlayEvent.ElementType.ALL));
	}
}
