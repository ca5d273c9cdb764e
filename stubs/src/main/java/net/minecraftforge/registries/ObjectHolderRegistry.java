// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraftforge.registries;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

/** Fills each static field marked @ObjectHolder("ns:name") with the registered object of that name, by reflection, after a registry event. */
public class ObjectHolderRegistry {
	private static final List<Field> holders = new ArrayList<>();

	public static void findObjectHolders(Iterable<Class<?>> classes) {
		for (Class<?> c : classes) {
			Field[] fields;
			try {
				fields = c.getDeclaredFields();
			} catch (Throwable e) {
				continue;
			}
			for (Field f : fields)
				if (Modifier.isStatic(f.getModifiers()) && f.isAnnotationPresent(ObjectHolder.class))
					holders.add(f);
		}
	}

	public static void applyObjectHolders(IForgeRegistry<?> registry) {
		for (Field f : holders) {
			Class<?> type = f.getType();
			if (!type.isAssignableFrom(registry.getRegistrySuperType()) && !registry.getRegistrySuperType().isAssignableFrom(type))
				continue;
			Object value = registry.getValue(new ResourceLocation(f.getAnnotation(ObjectHolder.class).value()));
			if (value != null && type.isInstance(value))
				UnsafeHacks.setStatic(f, value);
		}
	}

	/** Writes a static final field, as Forge's injection does. */
	public static void setStaticFinal(Field f, Object value) {
		UnsafeHacks.setStatic(f, value);
	}

	static class UnsafeHacks {
		private static final sun.misc.Unsafe UNSAFE;
		static {
			try {
				Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
				f.setAccessible(true);
				UNSAFE = (sun.misc.Unsafe) f.get(null);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}

		@SuppressWarnings("deprecation")
		static void setStatic(Field f, Object value) {
			UNSAFE.ensureClassInitialized(f.getDeclaringClass());
			UNSAFE.putObjectVolatile(UNSAFE.staticFieldBase(f), UNSAFE.staticFieldOffset(f), value);
		}
	}
}
