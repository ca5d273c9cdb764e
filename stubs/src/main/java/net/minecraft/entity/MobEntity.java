// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

/**
 * A living entity driven by goals: each tick (on the server, unless its AI is off) it runs its target selector, then its
 * goal selector, then its navigator and its move and look controllers.
 */
public abstract class MobEntity extends LivingEntity {
	/** goalSelector */
	public final GoalSelector field_70714_bg;
	/** targetSelector */
	public final GoalSelector field_70715_bh;
	/** lookController */
	protected LookController field_70749_g;
	/** moveController */
	protected MovementController field_70765_h;
	/** navigator */
	protected PathNavigator field_70699_by;
	/** experienceValue */
	protected int field_70728_aV;
	/** livingSoundTime */
	public int field_70757_a;
	private LivingEntity attackTarget;
	private boolean noAI;
	private boolean persistent;
	private boolean aggressive;
	private final Map<PathNodeType, Float> pathPriorities = new EnumMap<>(PathNodeType.class);

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		this.field_70714_bg = new GoalSelector();
		this.field_70715_bh = new GoalSelector();
		this.field_70749_g = new LookController(this);
		this.field_70765_h = new MovementController(this);
		this.field_70699_by = func_175447_b(world);
		if (world != null && !world.field_72995_K)
			func_184651_r();
	}

	/** registerGoals: subclasses add their goals here; called from the constructor on the server */
	protected void func_184651_r() {
	}

	/** createNavigator */
	protected PathNavigator func_175447_b(World world) {
		return new GroundPathNavigator(this, world);
	}

	/** func_233666_p_: the mob attribute defaults (the living ones, follow range 16, attack knockback) */
	public static AttributeModifierMap.MutableAttribute func_233666_p_() {
		return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233819_b_, 16.0D).func_233814_a_(Attributes.field_233824_g_);
	}

	/** canSpawnOn: the plain spawn predicate, which always allows */
	public static boolean func_223315_a(EntityType<? extends MobEntity> type, IWorld world, SpawnReason reason, BlockPos pos, Random random) {
		return true;
	}

	/** getMoveHelper */
	public MovementController func_70605_aq() {
		return field_70765_h;
	}

	/** getLookController */
	public LookController func_70671_ap() {
		return field_70749_g;
	}

	/** getNavigator */
	public PathNavigator func_70661_as() {
		return field_70699_by;
	}

	/** getAttackTarget */
	public LivingEntity func_70638_az() {
		return attackTarget;
	}

	/** setAttackTarget */
	public void func_70624_b(LivingEntity target) {
		this.attackTarget = target;
	}

	/** setNoAI */
	public void func_94061_f(boolean noAI) {
		this.noAI = noAI;
	}

	/** enablePersistence */
	public void func_110163_bv() {
		this.persistent = true;
	}

	/** canDespawn */
	public boolean func_213397_c(double distanceToClosestPlayer) {
		return true;
	}

	/** setAggroed */
	public void func_213395_q(boolean aggressive) {
		this.aggressive = aggressive;
	}

	/** setPathPriority */
	public void func_184644_a(PathNodeType type, float priority) {
		pathPriorities.put(type, priority);
	}

	/** onInitialSpawn: nothing to set up in the stand-in; returns the group data unchanged */
	public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData spawnData, CompoundNBT dataTag) {
		return spawnData;
	}

	/** isNotColliding */
	public boolean func_205019_a(IWorldReader world) {
		return true;
	}

	/** getAmbientSound */
	protected SoundEvent func_184639_G() {
		return null;
	}

	/** getTalkInterval */
	public int func_70627_aG() {
		return 80;
	}

	/** playAmbientSound */
	public void func_70642_aH() {
		SoundEvent sound = func_184639_G();
		if (sound != null)
			func_184185_a(sound, 1.0F, 1.0F);
	}

	/** getEntityInteractionResult */
	protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		return ActionResultType.PASS;
	}

	/** attackEntityAsMob: hits with the attack damage attribute and pushes by the attack knockback attribute */
	@Override
	public boolean func_70652_k(Entity target) {
		float damage = (float) attributeOr(Attributes.field_233823_f_, 0.0D);
		float knockback = (float) attributeOr(Attributes.field_233824_g_, 0.0D);
		boolean hit = target.func_70097_a(DamageSource.func_76358_a(this), damage);
		if (hit) {
			if (knockback > 0.0F && target instanceof LivingEntity) {
				float yaw = field_70177_z * ((float) Math.PI / 180F);
				((LivingEntity) target).func_233627_a_(knockback * 0.5F, MathHelper.func_76126_a(yaw), -MathHelper.func_76134_b(yaw));
			}
			func_130011_c(target);
		}
		return hit;
	}

	private double attributeOr(net.minecraft.entity.ai.attributes.Attribute attribute, double fallback) {
		ModifiableAttributeInstance instance = func_110148_a(attribute);
		return instance == null ? fallback : instance.func_111126_e();
	}

	/** baseTick: now and then plays the ambient sound */
	@Override
	public void func_70030_z() {
		super.func_70030_z();
		if (func_70089_S() && field_70146_Z.nextInt(1000) < field_70757_a++) {
			field_70757_a = -func_70627_aG();
			func_70642_aH();
		}
	}

	/** livingTick: runs the AI on the server */
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (!noAI && field_70170_p != null && !field_70170_p.field_72995_K)
			func_70626_be();
	}

	/** updateEntityActionState: targets, goals, navigator, controllers */
	protected void func_70626_be() {
		field_70715_bh.func_75774_a();
		field_70714_bg.func_75774_a();
		field_70699_by.func_75501_e();
		func_70619_bc();
		field_70765_h.func_75641_c();
		field_70749_g.func_75649_a();
	}

	/** updateAITasks */
	protected void func_70619_bc() {
	}
}
