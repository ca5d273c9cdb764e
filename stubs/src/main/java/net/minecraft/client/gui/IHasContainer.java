// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.client.gui;

import net.minecraft.inventory.container.Container;

/** A screen that shows a container. */
public interface IHasContainer<T extends Container> {
}
