// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.entity;

/** Data a group of mobs spawned together share; passed to and returned from onInitialSpawn. */
public interface ILivingEntityData {
}
