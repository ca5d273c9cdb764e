// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

/** Input on the client. */
public class InputEvent extends Event {
	/** A key was pressed, repeated or released (GLFW key code and action). */
	public static class KeyInputEvent extends InputEvent {
		private final int key;
		private final int action;

		public KeyInputEvent(int key, int scanCode, int action, int modifiers) {
			this.key = key;
			this.action = action;
		}

		public int getKey() {
			return key;
		}

		public int getAction() {
			return action;
		}
	}
}
