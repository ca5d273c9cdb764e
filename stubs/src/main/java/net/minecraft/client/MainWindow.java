// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.client;

/** The game window; its scaled size is the GUI area screens and the HUD are laid out in. */
public class MainWindow {
	private final Minecraft minecraft;

	MainWindow(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	/** getScaledWidth */
	public int func_198107_o() {
		return minecraft.getGuiWidth();
	}

	/** getScaledHeight */
	public int func_198087_p() {
		return minecraft.getGuiHeight();
	}
}
