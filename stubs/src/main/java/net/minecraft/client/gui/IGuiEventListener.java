// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.client.gui;

/** Something on a screen that can take mouse and keyboard input. */
public interface IGuiEventListener {
	/** mouseClicked */
	default boolean func_231044_a_(double mouseX, double mouseY, int button) {
		return false;
	}

	/** keyPressed */
	default boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		return false;
	}
}
