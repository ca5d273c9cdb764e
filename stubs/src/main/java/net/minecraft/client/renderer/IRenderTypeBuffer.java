// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

/** Hands out a vertex receiver per render layer. */
public interface IRenderTypeBuffer {
	IVertexBuilder getBuffer(RenderType type);
}
