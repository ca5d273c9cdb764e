// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package org.lwjgl.glfw;

/** GLFW's key actions and key codes, by their GLFW values. */
public final class GLFW {
	public static final int GLFW_RELEASE = 0;
	public static final int GLFW_PRESS = 1;
	public static final int GLFW_REPEAT = 2;
	public static final int GLFW_KEY_N = 78;

	private GLFW() {
	}
}
