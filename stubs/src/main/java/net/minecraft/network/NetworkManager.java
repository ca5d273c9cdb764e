// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.network;

/** A connection; nothing goes over a network in this stand-in. */
public class NetworkManager {
}
