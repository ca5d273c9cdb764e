// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.client.util;

/** Whether item tooltips are shown in the advanced (F3+H) form. */
public interface ITooltipFlag {
	enum TooltipFlags implements ITooltipFlag {
		NORMAL(false), ADVANCED(true);

		TooltipFlags(boolean advanced) {
		}
	}
}
