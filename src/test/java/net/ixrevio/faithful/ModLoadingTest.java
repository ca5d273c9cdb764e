/*
 * Loads the mod and checks, by reflection, that the elements it built match the classes carrying
 * the ModElement.Tag annotation, that every static ObjectHolder field on those elements holds an
 * entry named as its annotation says inside the faithfulbackrooms namespace, and that the mod's
 * sound list has as many entries as the sound registry holds under that namespace.
 */
package net.ixrevio.faithful;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.jupiter.api.Test;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

/** The mod loads as Forge would load it: every element it builds is registered under its name and its holder filled. */
class ModLoadingTest {
	@Test
	void everyCompiledElementIsRegisteredAndItsHolderFilled() throws Exception {
		ModLoader.loadMods();
		FaithfulbackroomsMod mod = (FaithfulbackroomsMod) ModLoader.loadMods().get("faithfulbackrooms");
		assertNotNull(mod);
		assertNotNull(ModList.get().getModFileById("faithfulbackrooms"));
		// Counts Tag annotations in the mod file's scan result, so the expected number comes from
		// the compiled classes rather than from a list kept by hand.
		long tagged = ModList.get().getModFileById("faithfulbackrooms").getFile().getScanResult().getAnnotations().stream()
				.filter(a -> a.getAnnotationType().getClassName().equals(FaithfulbackroomsModElements.ModElement.Tag.class.getName())).count();
		// Equal counts show each tagged class was constructed once, as long as no class is tagged
		// twice.
		assertEquals(tagged, mod.elements.getElements().size(), "every element the scan finds is constructed");
		int holders = 0;
		for (FaithfulbackroomsModElements.ModElement element : mod.elements.getElements())
			for (Field f : element.getClass().getDeclaredFields()) {
				ObjectHolder holder = f.getAnnotation(ObjectHolder.class);
				// Instance fields are skipped because f.get(null) below works only on static
				// fields.
				if (holder == null || !Modifier.isStatic(f.getModifiers()))
					continue;
				Object value = f.get(null);
				assertNotNull(value, f + " holds nothing");
				// The holder's string and the entry's registry name must be the same
				// ResourceLocation, so a holder filled with the wrong entry fails here.
				assertEquals(new ResourceLocation(holder.value()), ((IForgeRegistryEntry<?>) value).getRegistryName());
				assertTrue(holder.value().startsWith("faithfulbackrooms:"));
				holders++;
			}
		// Stops the loop from passing vacuously when no element declares a holder.
		assertTrue(holders > 0, "filled holders: " + holders);
		// Compares counts only: keys are filtered by func_110624_b equal to faithfulbackrooms, and
		// equal sizes do not prove the names match.
		assertEquals(FaithfulbackroomsModElements.sounds.size(),
				ForgeRegistries.SOUND_EVENTS.getKeys().stream().filter(k -> k.func_110624_b().equals("faithfulbackrooms")).count());
	}

}
