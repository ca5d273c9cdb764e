// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.FoodStats;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class PlayerEntity extends LivingEntity {
	public static final EntityType<PlayerEntity> TYPE = new EntityType<>(null, net.minecraft.entity.EntityClassification.MISC, 0.6F, 1.8F, false);
	public final PlayerInventory field_71071_by;
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	protected FoodStats field_71100_bB = new FoodStats();
	/** the player's own inventory container */
	public net.minecraft.inventory.container.PlayerContainer field_71069_bz;
	/** the container the player has open (field_71069_bz when none) */
	public Container field_71070_bA;
	private final GameProfile profile;
	protected GameType gameType = GameType.SURVIVAL;

	public PlayerEntity(World world, GameProfile profile) {
		super(TYPE, world);
		this.profile = profile;
		this.field_71071_by = new PlayerInventory(this);
		this.field_71069_bz = new net.minecraft.inventory.container.PlayerContainer(field_71071_by, world == null || !world.field_72995_K, this);
		this.field_71070_bA = field_71069_bz;
	}

	@Override
	public ITextComponent func_200200_C_() {
		return new StringTextComponent(profile.getName());
	}

	/** isCreative */
	public boolean func_184812_l_() {
		return gameType == GameType.CREATIVE;
	}

	/** isSpectator */
	public boolean func_175149_v() {
		return gameType == GameType.SPECTATOR;
	}

	/** setGameType */
	public void func_71033_a(GameType type) {
		this.gameType = type;
		// Only the creative flag of the abilities follows the game type here; in the game a
		// game-type change also sets the flying and damage flags.
		field_71075_bZ.field_75098_d = type == GameType.CREATIVE;
	}

	/** getFoodStats */
	public FoodStats func_71024_bL() {
		return field_71100_bB;
	}

	/** sendStatusMessage: an action-bar or chat message */
	public void func_146105_b(ITextComponent message, boolean actionBar) {
	}

	/** closeScreen: the open container is told it closes */
	public void func_71053_j() {
		Container closing = field_71070_bA;
		field_71070_bA = field_71069_bz;
		if (closing != null && closing != field_71069_bz)
			closing.func_75134_a(this);
	}

	/** openContainer */
	public java.util.OptionalInt func_213829_a(INamedContainerProvider provider) {
		if (provider == null)
			return java.util.OptionalInt.empty();
		if (field_71070_bA != field_71069_bz)
			func_71053_j();
		// The window id is always 0 here; in the game a server player counts ids from 1 to 100.
		field_71070_bA = provider.createMenu(0, field_71071_by, this);
		return java.util.OptionalInt.of(0);
	}

	/** dropItem */
	public ItemEntity func_71019_a(ItemStack stack, boolean traceItem) {
		return func_199701_a_(stack);
	}

	/** tick: fires the player-tick event around the living tick */
	@Override
	public void func_70071_h_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.func_70071_h_();
		field_71071_by.func_70429_k();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	@Override
	public ItemStack func_184582_a(net.minecraft.inventory.EquipmentSlotType slot) {
		// Only the main hand reads the inventory here; in the game the off hand and armor do too.
		if (slot == net.minecraft.inventory.EquipmentSlotType.MAINHAND)
			return field_71071_by.func_70448_g();
		return super.func_184582_a(slot);
	}

	@Override
	public void func_184201_a(net.minecraft.inventory.EquipmentSlotType slot, ItemStack stack) {
		if (slot == net.minecraft.inventory.EquipmentSlotType.MAINHAND)
			field_71071_by.func_70299_a(field_71071_by.field_70461_c, stack);
		else
			super.func_184201_a(slot, stack);
	}

	@Override
	public IPacket<?> func_213297_N() {
		return null;
	}
}
