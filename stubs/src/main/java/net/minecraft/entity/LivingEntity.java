// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/** An entity with health, attributes, potion effects and items in its hands; it dies when its health runs out. */
public abstract class LivingEntity extends Entity {
	private final AttributeModifierManager attributes;
	private float health;
	private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlotType, ItemStack> equipment = new LinkedHashMap<>();
	private Hand activeHand = Hand.MAIN_HAND;
	private ItemStack activeItemStack = ItemStack.field_190927_a;
	private int itemInUseCount;
	private int arrows;
	/** maxHurtResistantTime: after a hit, for half this many ticks only a bigger hit hurts (by what it exceeds the last one) */
	public int field_70771_an = 20;
	/** lastDamage */
	protected float field_110153_bc;
	/** The damage source of the last hurt this entity took. */
	public DamageSource lastDamageSource;
	/** renderYawOffset */
	public float field_70761_aq;
	/** rotationYawHead */
	public float field_70759_as;
	/** moveVertical */
	public float field_70701_bs;
	/** moveForward */
	public float field_191988_bg;
	private float aiMoveSpeed;
	private LivingEntity revengeTarget;
	private int revengeTimer;
	private Entity lastAttackedEntity;
	/** isSwingInProgress */
	public boolean field_82175_bq;
	/** swingingHand */
	public Hand field_184622_au;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		this.attributes = new AttributeModifierManager(GlobalEntityTypeAttributes.func_233835_a_(type));
		this.health = func_110138_aP();
	}

	/** getAttribute */
	public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
		return attributes.func_233779_a_(attribute);
	}

	/** getAttributeValue */
	public double func_233637_b_(Attribute attribute) {
		return attributes.func_233795_c_(attribute);
	}

	/** registerAttributes: the attributes every living entity has, at their defaults */
	public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
		return AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233820_c_)
				.func_233814_a_(Attributes.field_233821_d_).func_233814_a_(Attributes.field_233826_i_).func_233814_a_(Attributes.field_233827_j_);
	}

	/** getRNG */
	public java.util.Random func_70681_au() {
		return field_70146_Z;
	}

	/** setAIMoveSpeed */
	public void func_70659_e(float speed) {
		this.aiMoveSpeed = speed;
		func_191989_p(speed);
	}

	/** setMoveForward */
	public void func_191989_p(float amount) {
		this.field_191988_bg = amount;
	}

	/** setMoveVertical */
	public void func_70657_f(float amount) {
		this.field_70701_bs = amount;
	}

	/** attackEntityAsMob: a plain living entity only remembers whom it attacked; mobs hurt the target */
	public boolean func_70652_k(Entity target) {
		func_130011_c(target);
		return false;
	}

	/** setLastAttackedEntity */
	public void func_130011_c(Entity entity) {
		this.lastAttackedEntity = entity;
	}

	/** setRevengeTarget: who last hurt this entity; the revenge timer is the tick it happened */
	public void func_70604_c(LivingEntity target) {
		this.revengeTarget = target;
		this.revengeTimer = field_70173_aa;
	}

	/** getRevengeTarget */
	public LivingEntity func_70643_av() {
		return revengeTarget;
	}

	/** getRevengeTimer */
	public int func_142015_aE() {
		return revengeTimer;
	}

	/** swingArm */
	public void func_184609_a(Hand hand) {
		this.field_82175_bq = true;
		this.field_184622_au = hand;
	}

	/** applyKnockback: pushes away from the direction (ratioX, ratioZ), less by the knockback resistance */
	public void func_233627_a_(float strength, double ratioX, double ratioZ) {
		ModifiableAttributeInstance resistance = func_110148_a(Attributes.field_233820_c_);
		strength *= (float) (1.0D - (resistance == null ? 0.0D : resistance.func_111126_e()));
		if (strength <= 0.0F)
			return;
		double len = Math.sqrt(ratioX * ratioX + ratioZ * ratioZ);
		if (len < 1.0E-7D)
			return;
		net.minecraft.util.math.vector.Vector3d m = func_213322_ci();
		func_213293_j(m.field_72450_a / 2.0D - ratioX / len * strength, func_233570_aj_() ? Math.min(0.4D, m.field_72448_b / 2.0D + strength) : m.field_72448_b,
				m.field_72449_c / 2.0D - ratioZ / len * strength);
	}

	/** sendBreakAnimation for a hand: nothing to show in the stand-in */
	public void func_213334_d(Hand hand) {
	}

	/** sendBreakAnimation for a slot: nothing to show in the stand-in */
	public void func_213361_c(EquipmentSlotType slot) {
	}

	/** getHealth */
	public float func_110143_aJ() {
		return health;
	}

	/** setHealth */
	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	/** getMaxHealth */
	public final float func_110138_aP() {
		return attributes == null || !attributes.func_233790_b_(Attributes.field_233818_a_) ? 20.0F : (float) func_233637_b_(Attributes.field_233818_a_);
	}

	/** attackEntityFrom: takes the damage, plays the hurt sound, and dies when health runs out */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (!func_70089_S() || health <= 0 || field_70170_p == null || field_70170_p.field_72995_K)
			return false;
		lastDamageSource = source;
		if (source.func_76346_g() instanceof LivingEntity && source.func_76346_g() != this)
			func_70604_c((LivingEntity) source.func_76346_g());
		boolean resisting = field_70172_ad > field_70771_an / 2.0F;
		if (resisting && amount <= field_110153_bc)
			return false;
		func_70606_j(health - (resisting ? amount - field_110153_bc : amount));
		field_110153_bc = amount;
		if (!resisting)
			field_70172_ad = field_70771_an;
		if (health <= 0) {
			SoundEvent death = func_184615_bR();
			if (death != null)
				func_184185_a(death, 1.0F, 1.0F);
			func_70645_a(source);
		} else if (!resisting) {
			SoundEvent hurt = func_184601_bQ(source);
			if (hurt != null)
				func_184185_a(hurt, 1.0F, 1.0F);
		}
		return true;
	}

	/** onDeath: drops, then the entity is removed */
	public void func_70645_a(DamageSource cause) {
		func_213333_a(cause, 0, true);
		func_70106_y();
	}

	/** dropSpecialItems */
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
	}

	/** getHurtSound */
	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	/** getDeathSound */
	protected SoundEvent func_184615_bR() {
		return null;
	}

	/** getCreatureAttribute */
	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	/** addPotionEffect */
	public boolean func_195064_c(EffectInstance effect) {
		effects.put(effect.func_188419_a(), effect);
		return true;
	}

	/** getActivePotionEffects */
	public Collection<EffectInstance> func_70651_bq() {
		return new ArrayList<>(effects.values());
	}

	/** isPotionActive */
	public boolean func_70644_a(Effect effect) {
		return effects.containsKey(effect);
	}

	/** getItemStackFromSlot */
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return equipment.getOrDefault(slot, ItemStack.field_190927_a);
	}

	/** setItemStackToSlot */
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	/** getHeldItem */
	public ItemStack func_184586_b(Hand hand) {
		return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	/** setHeldItem */
	public void func_184611_a(Hand hand, ItemStack stack) {
		func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
	}

	/** getHeldItemMainhand */
	public ItemStack func_184614_ca() {
		return func_184586_b(Hand.MAIN_HAND);
	}

	/** setActiveHand: starts using the item held in that hand (eating, drawing a bow) for its use duration */
	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (stack.func_190926_b() || func_184587_cr())
			return;
		this.activeHand = hand;
		this.activeItemStack = stack;
		this.itemInUseCount = stack.func_77988_m();
	}

	/** isHandActive */
	public boolean func_184587_cr() {
		return !activeItemStack.func_190926_b();
	}

	/** stopActiveHand: the item in use is let go early (a bow or gun fires) */
	public void func_184597_cx() {
		if (func_184587_cr())
			activeItemStack.func_77974_b(field_70170_p, this, itemInUseCount);
		func_184602_cz();
	}

	/** resetActiveHand */
	public void func_184602_cz() {
		activeItemStack = ItemStack.field_190927_a;
		itemInUseCount = 0;
	}

	/** updateActiveHand: counts the use down while the item stays in hand; at zero the item is finished (onItemUseFinish) */
	private void updateActiveHand() {
		if (!func_184587_cr())
			return;
		ItemStack held = func_184586_b(activeHand);
		if (!ItemStack.func_179545_c(held, activeItemStack)) {
			func_184602_cz();
			return;
		}
		activeItemStack = held;
		if (--itemInUseCount <= 0 && field_70170_p != null && !field_70170_p.field_72995_K) {
			ItemStack result = activeItemStack.func_77950_b(field_70170_p, this);
			if (result != activeItemStack)
				func_184611_a(activeHand, result);
			func_184602_cz();
		}
	}

	/** getActiveHand */
	public Hand func_184600_cs() {
		return activeHand;
	}

	/** setArrowCountInEntity */
	public final void func_85034_r(int count) {
		this.arrows = count;
	}

	/** getArrowCountInEntity */
	public final int func_85035_bI() {
		return arrows;
	}

	/** livingTick */
	public void func_70636_d() {
	}

	/** baseTick: the time of resistance after a hit runs down */
	@Override
	public void func_70030_z() {
		super.func_70030_z();
		if (field_70172_ad > 0)
			field_70172_ad--;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (func_70089_S())
			func_70636_d();
		updateActiveHand();
		effects.values().removeIf(e -> !e.tick());
	}

	/** onLivingFall */
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}

	/** canBreatheUnderwater */
	public boolean func_70648_aU() {
		return false;
	}

	/** collideWithNearbyEntities */
	protected void func_85033_bc() {
	}

	/** collideWithEntity */
	protected void func_82167_n(Entity entity) {
	}
}
