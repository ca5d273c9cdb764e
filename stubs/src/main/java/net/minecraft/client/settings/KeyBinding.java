// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.client.settings;

/** A named key with its GLFW key code and category. */
public class KeyBinding {
	private final String description;
	private final int keyCode;

	/**
	 * The category is ignored here; the game's binding keeps and reports it.
	 */
	public KeyBinding(String description, int keyCode, String category) {
		this.description = description;
		this.keyCode = keyCode;
	}

	/** getKeyDescription */
	public String func_151464_g() {
		return description;
	}

	public int getKeyCode() {
		return keyCode;
	}

	/** Forge's getKey: the key this binding is bound to */
	public net.minecraft.client.util.InputMappings.Input getKey() {
		return new net.minecraft.client.util.InputMappings.Input(keyCode);
	}
}
