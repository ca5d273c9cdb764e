// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.event.entity.player.PlayerEvent;

public abstract class Entity extends CapabilityProvider<Entity> {
	private final EntityType<?> type;
	public World field_70170_p;
	private double posX, posY, posZ;
	public float field_70177_z;
	public float field_70125_A;
	private Vector3d motion = Vector3d.field_186680_a;
	protected final Random field_70146_Z = new Random();
	protected boolean field_70122_E;
	private boolean removed;
	private boolean noGravity;
	private int fire;
	private int air = 300;
	private Entity riding;
	private boolean silent;
	public int field_70173_aa;
	/** hurtResistantTime: ticks left in which a living entity resists another hit */
	public int field_70172_ad;

	public Entity(EntityType<?> type, World world) {
		super(Entity.class);
		this.type = type;
		this.field_70170_p = world;
		gatherCapabilities();
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	/** getPosX */
	public final double func_226277_ct_() {
		return posX;
	}

	/** getPosY */
	public final double func_226278_cu_() {
		return posY;
	}

	/** getPosZ */
	public final double func_226281_cx_() {
		return posZ;
	}

	/** getPositionVec */
	public final Vector3d func_213303_ch() {
		return new Vector3d(posX, posY, posZ);
	}

	/** getPosition */
	public BlockPos func_233580_cy_() {
		return new BlockPos(posX, posY, posZ);
	}

	/** setPosition */
	public void func_70107_b(double x, double y, double z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}

	/** setPositionAndUpdate */
	public void func_70634_a(double x, double y, double z) {
		func_70107_b(x, y, z);
	}

	/** setLocationAndAngles */
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
	}

	/** Moves this entity to a point of a level; a player changing level fires PlayerChangedDimensionEvent. */
	public void teleportTo(ServerWorld world, double x, double y, double z) {
		World from = field_70170_p;
		if (from != world) {
			if (from != null)
				from.removeEntity(this);
			world.func_217376_c(this);
		}
		func_70634_a(x, y, z);
		if (from != world && this instanceof PlayerEntity && from != null)
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent((PlayerEntity) this, from.func_234923_W_(), world.func_234923_W_()));
	}

	/** getMotion */
	public Vector3d func_213322_ci() {
		return motion;
	}

	/** setMotion */
	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	/** setMotion */
	public void func_213293_j(double x, double y, double z) {
		func_213317_d(new Vector3d(x, y, z));
	}

	/** getCommandSource: at this entity, permission 0 (players 2) */
	public CommandSource func_195051_bN() {
		ServerWorld w = field_70170_p instanceof ServerWorld ? (ServerWorld) field_70170_p : null;
		List<String> out = this instanceof ServerPlayerEntity ? ((ServerPlayerEntity) this).messages : new ArrayList<>();
		return new CommandSource(w == null ? null : w.func_73046_m(), w, func_213303_ch(), this, this instanceof PlayerEntity ? 2 : 0, false, out);
	}

	/** getWidth */
	public float func_213311_cf() {
		return type == null ? 0.6F : type.getWidth();
	}

	/** getHeight */
	public float func_213302_cg() {
		return type == null ? 1.8F : type.getHeight();
	}

	/** getEyeHeight */
	public float func_70047_e() {
		return func_213302_cg() * 0.85F;
	}

	/** getBoundingBox */
	public AxisAlignedBB func_174813_aQ() {
		double w = func_213311_cf() / 2.0;
		return new AxisAlignedBB(posX - w, posY, posZ - w, posX + w, posY + func_213302_cg(), posZ + w);
	}

	/** getEyePosition */
	public Vector3d func_174824_e(float partialTicks) {
		// The partial tick is ignored in this stub, unlike the game, which blends the previous and
		// current positions for values other than 1.
		return new Vector3d(posX, posY + func_70047_e(), posZ);
	}

	/** getLook */
	public Vector3d func_70676_i(float partialTicks) {
		float pitch = field_70125_A * ((float) Math.PI / 180F), yaw = -field_70177_z * ((float) Math.PI / 180F);
		float c = MathHelper.func_76134_b(yaw), s = MathHelper.func_76126_a(yaw), cp = MathHelper.func_76134_b(pitch), sp = MathHelper.func_76126_a(pitch);
		return new Vector3d(s * cp, -sp, c * cp);
	}

	/** getHorizontalFacing */
	public Direction func_174811_aO() {
		return Direction.func_176731_b(MathHelper.func_76128_c(field_70177_z * 4.0F / 360.0F + 0.5D));
	}

	/** getDistanceSq to a point */
	public double func_70092_e(double x, double y, double z) {
		double dx = posX - x, dy = posY - y, dz = posZ - z;
		return dx * dx + dy * dy + dz * dz;
	}

	/** getDistanceSq to an entity */
	public double func_70068_e(Entity other) {
		return func_70092_e(other.posX, other.posY, other.posZ);
	}

	/** isAlive */
	public boolean func_70089_S() {
		return !removed;
	}

	/** remove */
	public void func_70106_y() {
		removed = true;
	}

	/** tick: nothing moves in the stand-in, so each tick the entity touches the blocks it stands in and walks on the block under its feet */
	public void func_70071_h_() {
		func_70030_z();
		World world = field_70170_p;
		func_145775_I();
		if (world != null && field_70170_p == world && func_70089_S()) {
			BlockPos below = new BlockPos(posX, posY - 0.2, posZ);
			BlockState state = world.func_180495_p(below);
			if (!state.func_196958_f())
				state.func_177230_c().func_176199_a(world, below, this);
		}
	}

	/** doBlockCollisions: each block the bounding box reaches into is told the entity collided with it */
	protected void func_145775_I() {
		World world = field_70170_p;
		if (world == null)
			return;
		AxisAlignedBB box = func_174813_aQ();
		BlockPos from = new BlockPos(box.field_72340_a + 0.001, box.field_72338_b + 0.001, box.field_72339_c + 0.001);
		BlockPos to = new BlockPos(box.field_72336_d - 0.001, box.field_72337_e - 0.001, box.field_72334_f - 0.001);
		for (int x = from.func_177958_n(); x <= to.func_177958_n(); x++)
			for (int y = from.func_177956_o(); y <= to.func_177956_o(); y++)
				for (int z = from.func_177952_p(); z <= to.func_177952_p(); z++) {
					if (field_70170_p != world || !func_70089_S())
						return;
					BlockPos pos = new BlockPos(x, y, z);
					BlockState state = world.func_180495_p(pos);
					state.func_177230_c().func_196262_a(state, world, pos, this);
				}
	}

	/** baseTick */
	public void func_70030_z() {
		// Only the tick count and fire timer change here, unlike the game, whose base tick also
		// handles water, lava and fire damage.
		field_70173_aa++;
		if (fire > 0)
			fire--;
	}

	/** attackEntityFrom: a plain entity takes no damage */
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/** isInWater */
	public boolean func_70090_H() {
		// Always false in this stub, unlike the game, which reports whether the entity is in
		// water.
		return false;
	}

	/** setFire, in seconds */
	public void func_70015_d(int seconds) {
		// Fire protection is not applied here, unlike the game, which shortens burning for living
		// entities by that enchantment.
		fire = Math.max(fire, seconds * 20);
	}

	/** isBurning */
	public boolean func_70027_ad() {
		return fire > 0;
	}

	/** setAir */
	public void func_70050_g(int air) {
		this.air = air;
	}

	/** getAir */
	public int func_70086_ai() {
		return air;
	}

	/** setNoGravity */
	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	/** hasNoGravity */
	public boolean func_189652_ae() {
		return noGravity;
	}

	/** startRiding */
	public boolean func_184220_m(Entity vehicle) {
		// Any vehicle is accepted and nothing is recorded on it here, unlike the game, which
		// checks the vehicle and adds this entity to its passengers.
		this.riding = vehicle;
		return true;
	}

	/** isSneaking */
	public boolean func_225608_bj_() {
		return false;
	}

	/** setRotationYawHead */
	public void func_70034_d(float yaw) {
	}

	/** setRenderYawOffset */
	public void func_181013_g(float offset) {
	}

	/** getName */
	public ITextComponent func_200200_C_() {
		// The registry path is used here, unlike the game, which gives the custom name or the
		// type's translated name.
		return new StringTextComponent(type == null || type.getRegistryName() == null ? getClass().getSimpleName() : type.getRegistryName().func_110623_a());
	}

	/** playSound at this entity */
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		if (field_70170_p != null && !silent)
			field_70170_p.func_184133_a(null, func_233580_cy_(), sound, SoundCategory.NEUTRAL, volume, pitch);
	}

	/** playStepSound */
	protected void func_180429_a(BlockPos pos, BlockState state) {
	}

	/** updateFallState */
	protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
	}

	/** entityDropItem */
	public ItemEntity func_199701_a_(ItemStack stack) {
		// Items are dropped on the client side too and no pickup delay is set here, unlike the
		// game, which returns null on the client and sets the default delay.
		if (stack.func_190926_b() || field_70170_p == null)
			return null;
		ItemEntity item = new ItemEntity(field_70170_p, posX, posY, posZ, stack);
		field_70170_p.func_217376_c(item);
		return item;
	}

	/** isPushedByWater */
	public boolean func_96092_aw() {
		return true;
	}

	/** canBePushed */
	public boolean func_70104_M() {
		return false;
	}

	/** createSpawnPacket */
	public abstract IPacket<?> func_213297_N();

	/** setSilent */
	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	/** isOnGround */
	public boolean func_233570_aj_() {
		return field_70122_E;
	}

	public String getName() {
		return func_200200_C_().getString();
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + getName() + " at " + posX + ", " + posY + ", " + posZ + " in " + field_70170_p + "]";
	}
}
