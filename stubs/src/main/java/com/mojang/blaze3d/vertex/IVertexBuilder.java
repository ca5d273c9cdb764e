// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package com.mojang.blaze3d.vertex;

/** Receiver of vertices; the stand-in draws nothing, so it has no members. */
public interface IVertexBuilder {
}
