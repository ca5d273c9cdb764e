// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.client;

import java.util.HashSet;
import java.util.Set;

/** Keyboard state: whether held keys repeat, and which keys are held down. */
public class KeyboardListener {
	private boolean repeatEvents;
	private final Set<Integer> keysDown = new HashSet<>();

	/** enableRepeatEvents */
	public void func_197967_a(boolean repeatEvents) {
		this.repeatEvents = repeatEvents;
	}

	/** Whether func_197967_a last switched repeat events on. */
	public boolean isRepeatEvents() {
		return repeatEvents;
	}

	/** Marks a key (GLFW key code) as held or released. */
	public void setKeyDown(int key, boolean down) {
		if (down)
			keysDown.add(key);
		else
			keysDown.remove(key);
	}

	public boolean isKeyDown(int key) {
		return keysDown.contains(key);
	}
}
