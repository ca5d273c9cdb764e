// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.item;

import net.minecraft.entity.EntityType;

/** A spawn egg for one entity type, in two colours. */
public class SpawnEggItem extends Item {
	private final int primaryColor;
	private final int secondaryColor;
	private final EntityType<?> type;

	public SpawnEggItem(EntityType<?> type, int primaryColor, int secondaryColor, Item.Properties properties) {
		super(properties);
		this.type = type;
		this.primaryColor = primaryColor;
		this.secondaryColor = secondaryColor;
	}

	/** getColor: 0 for the base, 1 for the spots */
	public int func_195983_a(int tintIndex) {
		return tintIndex == 0 ? primaryColor : secondaryColor;
	}

	/** getType */
	public EntityType<?> func_208076_b(net.minecraft.nbt.CompoundNBT nbt) {
		return type;
	}
}
