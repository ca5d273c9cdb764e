// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package com.mojang.blaze3d.matrix;

/** The transform stack handed to rendering code; the stand-in draws nothing, so it carries no state. */
public class MatrixStack {
}
