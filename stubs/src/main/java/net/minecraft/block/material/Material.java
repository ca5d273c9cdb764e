// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151579_a = new Material(false, false, true); // air
	public static final Material field_151578_c = new Material(true, true, false); // earth
	public static final Material field_151575_d = new Material(true, true, false); // wood
	public static final Material field_151576_e = new Material(true, true, false); // rock
	public static final Material field_151573_f = new Material(true, true, false); // iron
	public static final Material field_151580_n = new Material(true, true, false); // wool
	public static final Material field_151592_s = new Material(true, true, false); // glass
	public static final Material field_151594_q = new Material(false, false, false); // miscellaneous
	public static final Material field_151569_G = new Material(false, false, true); // portal
	public static final Material field_175972_I = new Material(true, true, false); // barrier
	public static final Material field_151586_h = new Material(false, false, true); // water
	public static final Material field_151584_j = new Material(true, false, false); // leaves

	private final boolean blocksMovement;

	private Material(boolean blocksMovement, boolean solid, boolean replaceable) {
		this.blocksMovement = blocksMovement;
	}

	/** blocksMovement */
	public boolean func_76230_c() {
		return blocksMovement;
	}
}
