// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

/** Keeps the key bindings mods register. */
public class ClientRegistry {
	private static final List<KeyBinding> KEY_BINDINGS = new ArrayList<>();

	private ClientRegistry() {
	}

	public static synchronized void registerKeyBinding(KeyBinding key) {
		KEY_BINDINGS.add(key);
	}

	/** Every registered key binding, in order. */
	public static synchronized List<KeyBinding> getKeyBindings() {
		return Collections.unmodifiableList(new ArrayList<>(KEY_BINDINGS));
	}
}
