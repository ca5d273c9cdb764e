// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.item;

/** A creative-menu tab; a tab names its icon through func_78016_d (createIcon). */
public abstract class ItemGroup {
	/** MISC */
	public static final ItemGroup field_78026_f = vanilla("misc");
	/** TOOLS */
	public static final ItemGroup field_78040_i = vanilla("tools");
	/** COMBAT */
	public static final ItemGroup field_78037_j = vanilla("combat");

	private final String label;

	public ItemGroup(String label) {
		this.label = label;
	}

	private static ItemGroup vanilla(String label) {
		return new ItemGroup(label) {
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(Items.field_190931_a);
			}
		};
	}

	/** createIcon */
	public abstract ItemStack func_78016_d();

	/** Forge */
	public boolean hasSearchBar() {
		return false;
	}

	@Override
	public String toString() {
		return "ItemGroup{" + label + "}";
	}
}
