// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/** Registers capabilities by type and fills the static fields marked @CapabilityInject(type) with them. */
public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();
	private final Map<Class<?>, Capability<?>> capabilities = new IdentityHashMap<>();
	private final List<Field> injections = new ArrayList<>();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> cap = new Capability<>(type.getName(), storage, factory);
		// Registering the same type twice silently replaces the first capability here, while Forge
		// throws IllegalArgumentException on a repeat registration.
		capabilities.put(type, cap);
		for (Field f : injections)
			if (f.getAnnotation(CapabilityInject.class).value() == type)
				inject(f, cap);
	}

	public Capability<?> get(Class<?> type) {
		return capabilities.get(type);
	}

	public void injectCapabilities(Iterable<Class<?>> classes) {
		for (Class<?> c : classes) {
			Field[] fields;
			try {
				fields = c.getDeclaredFields();
			} catch (Throwable e) {
				continue;
			}
			for (Field f : fields)
				if (Modifier.isStatic(f.getModifiers()) && f.isAnnotationPresent(CapabilityInject.class)) {
					injections.add(f);
					Capability<?> cap = capabilities.get(f.getAnnotation(CapabilityInject.class).value());
					if (cap != null)
						inject(f, cap);
				}
		}
	}

	private static void inject(Field f, Capability<?> cap) {
		try {
			f.setAccessible(true);
			if (Modifier.isFinal(f.getModifiers()))
				net.minecraftforge.registries.ObjectHolderRegistry.setStaticFinal(f, cap);
			else
				f.set(null, cap);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
