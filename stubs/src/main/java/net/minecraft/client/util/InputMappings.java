// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.client.util;

/** Keyboard inputs. */
public class InputMappings {
	/** One key, by its GLFW key code. */
	public static class Input {
		private final int keyCode;

		public Input(int keyCode) {
			this.keyCode = keyCode;
		}

		/** getKeyCode */
		public int func_197937_c() {
			return keyCode;
		}
	}
}
