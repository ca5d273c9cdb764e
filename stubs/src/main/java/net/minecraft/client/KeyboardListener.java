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

	/** onKeyEvent: GLFW reports a key pressed (1), repeated (2) or released (0); Forge fires InputEvent.KeyInputEvent */
	public void func_197961_a(long window, int key, int scanCode, int action, int modifiers) {
		setKeyDown(key, action != 0);
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.InputEvent.KeyInputEvent(key, scanCode, action, modifiers));
	}
}
