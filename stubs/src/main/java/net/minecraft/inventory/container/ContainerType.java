// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.inventory.container;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** A kind of container, made by its factory. */
public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> {
	public ContainerType(IFactory<T> factory) {
	}

	public interface IFactory<T extends Container> {
	}
}
