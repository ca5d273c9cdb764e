// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A kind of item. Eating a food item restores the eater's food stats and uses one up. */
public class Item extends ForgeRegistryEntry<Item> {
	/** BLOCK_TO_ITEM: the item of each block, filled by BlockItem */
	public static final Map<Block, Item> field_179220_a = new HashMap<>();
	/** ATTACK_DAMAGE_MODIFIER */
	protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
	/** ATTACK_SPEED_MODIFIER */
	protected static final UUID field_185050_h = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
	/** random */
	protected static final Random field_77697_d = new Random();

	private final int maxStackSize;
	private final int maxDamage;
	private final Food food;

	public Item(Item.Properties properties) {
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
		this.food = properties.food;
	}

	/** getItemStackLimit */
	public int func_77639_j() {
		return maxStackSize;
	}

	/** getMaxDamage */
	public int func_77612_l() {
		return maxDamage;
	}

	/** isDamageable */
	public boolean func_77645_m() {
		return maxDamage > 0;
	}

	/** isFood */
	public boolean func_219971_r() {
		return food != null;
	}

	/** getFood */
	public Food func_219967_s() {
		return food;
	}

	/** getItemEnchantability */
	public int func_77619_b() {
		return 0;
	}

	/** getUseDuration: how long the item is used (eating takes 32 ticks) */
	public int func_77626_a(ItemStack stack) {
		return food != null ? 32 : 0;
	}

	/** getUseAction */
	public UseAction func_77661_b(ItemStack stack) {
		return food != null ? UseAction.EAT : UseAction.NONE;
	}

	/** getDestroySpeed */
	public float func_150893_a(ItemStack stack, BlockState state) {
		return 1F;
	}

	/** onItemRightClick: a food item starts being eaten when the player may eat it */
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		ItemStack stack = player.func_184586_b(hand);
		if (food == null)
			return ActionResult.func_226250_c_(stack);
		if (food.func_221468_d() || player.func_71024_bL().func_75121_c()) {
			player.func_184598_c(hand);
			return ActionResult.func_226249_b_(stack);
		}
		return ActionResult.func_226251_d_(stack);
	}

	/** onItemUse: the item used on a block; a plain item does nothing */
	public ActionResultType func_195939_a(ItemUseContext context) {
		return ActionResultType.PASS;
	}

	/** onItemUseFinish: eating restores the player's food stats and uses one of the stack (not in creative) */
	public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity) {
		if (food == null)
			return stack;
		if (entity instanceof PlayerEntity) {
			PlayerEntity player = (PlayerEntity) entity;
			player.func_71024_bL().func_221410_a(this, stack);
			if (!player.func_184812_l_())
				stack.func_190918_g(1);
		} else {
			stack.func_190918_g(1);
		}
		return stack;
	}

	/** inventoryTick: each tick for every stack in a player's inventory; selected when it is the held hotbar slot */
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
	}

	/** onPlayerStoppedUsing */
	public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int timeLeft) {
	}

	/** hitEntity */
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}

	/** onBlockDestroyed */
	public boolean func_179218_a(ItemStack stack, World world, BlockState state, BlockPos pos, LivingEntity entity) {
		return false;
	}

	/** addInformation: tooltip lines */
	public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
	}

	/** getAttributeModifiers */
	public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
		return ImmutableMultimap.of();
	}

	/** Forge: the texture of worn armour, null for the default */
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
		return null;
	}

	@Override
	public String toString() {
		return getRegistryName() == null ? getClass().getName() : getRegistryName().toString();
	}

	public static class Properties {
		private int maxStackSize = 64;
		private int maxDamage;
		private ItemGroup group;
		private Rarity rarity = Rarity.COMMON;
		private Food food;

		/** food */
		public Properties func_221540_a(Food food) {
			this.food = food;
			return this;
		}

		/** maxStackSize */
		public Properties func_200917_a(int size) {
			if (maxDamage > 0)
				throw new RuntimeException("Unable to have damage AND stack.");
			this.maxStackSize = size;
			return this;
		}

		/** defaultMaxDamage: a damage set only when none was */
		public Properties func_200915_b(int damage) {
			return maxDamage == 0 ? func_200918_c(damage) : this;
		}

		/** maxDamage: a damageable item does not stack */
		public Properties func_200918_c(int damage) {
			this.maxDamage = damage;
			this.maxStackSize = 1;
			return this;
		}

		/** group */
		public Properties func_200916_a(ItemGroup group) {
			this.group = group;
			return this;
		}

		/** rarity */
		public Properties func_208103_a(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}
	}
}
