/*
 * Handles one press of the noclip key. If no attempt is already pending, it marks the player as
 * attempting, raises the stored instability chance from several conditions, and schedules a roll
 * 100 server ticks later. The pending flag and the instability chance live in the player-variables
 * capability and are synced after every write, so they are the state shared with the delayed code.
 * Two nested anonymous tick listeners do the timing. The outer one rolls the chance, reports the
 * outcome, clears both variables and unregisters; on success it starts an inner one that waits 20
 * more ticks and teleports according to the biome at the press position.
 */
package net.ixrevio.faithful.procedures;

import java.util.Collection;
import java.util.Map;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.FaithfulbackroomsModVariables;
import net.ixrevio.faithful.potion.CalmMindPotionEffect;
import net.ixrevio.faithful.potion.UnluckPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Holds no state of its own; all per-attempt data is captured by the anonymous listener objects
 * created inside executeProcedure.
 */
public class AttemptNoclipOnKeyPressedProcedure {
	/**
	 * Expects the keys world, x, y, z and entity; the world must be an IWorld and the entity an
	 * Entity, or the casts below throw.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and aborts, while a key that is present but mapped to null
		// aborts silently, because the warning is guarded by containsKey. The same pattern repeats
		// for every dependency.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure AttemptNoclipOnKeyPressed!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure AttemptNoclipOnKeyPressed!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure AttemptNoclipOnKeyPressed!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure AttemptNoclipOnKeyPressed!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure AttemptNoclipOnKeyPressed!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// A coordinate boxed as an Integer is unboxed and widened to double; any other value is
		// cast to Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// The pressing flag works as a lock: while it is true, a press only shows the
		// still-attempting message, so a second press cannot stack another roll. When the
		// capability is absent, orElse supplies a fresh PlayerVariables, which reads as false
		// here.
		if ((entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FaithfulbackroomsModVariables.PlayerVariables())).pressingnoclipbutton == (false)) {
			{
				// ifPresent writes only if the entity has the capability, so for an entity without
				// it the flag is never set and each press starts a new attempt.
				boolean _setval = (boolean) (true);
				entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.pressingnoclipbutton = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Status messages go only to PlayerEntity instances, and only when func_201670_d() on
			// their world returns false.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Attempting to Noclip..."), (true));
			// The four bonuses are independent and add up: 5 when func_201696_r at the press
			// position is at most 2, 3 for the Unluck effect, 2 for Calm Mind, and 1 when
			// func_225608_bj_ is true. That is at most 11 on top of whatever value was already
			// stored.
			if (world.func_201696_r(new BlockPos(x, y, z)) <= 2) {
				{
					// Each bonus re-reads the stored chance before adding, so the increments
					// chain. With all four conditions active and a starting value of 0, the chance
					// goes 5, 8, 10, 11.
					double _setval = (double) ((entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FaithfulbackroomsModVariables.PlayerVariables())).instabilitychance + 5);
					entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.instabilitychance = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// An anonymous object used as an inline predicate: it scans the entity's active
			// effects and matches UnluckPotionEffect.potion by reference. A non-living entity
			// yields false.
			if (new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == UnluckPotionEffect.potion) {
								return true;
							}
						}
					}
					return false;
				}
			}.check(entity)) {
				{
					double _setval = (double) ((entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FaithfulbackroomsModVariables.PlayerVariables())).instabilitychance + 3);
					entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.instabilitychance = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The same scan as above, but for CalmMindPotionEffect.potion; both effects can be
			// present at once, adding 5 together.
			if (new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == CalmMindPotionEffect.potion) {
								return true;
							}
						}
					}
					return false;
				}
			}.check(entity)) {
				{
					double _setval = (double) ((entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FaithfulbackroomsModVariables.PlayerVariables())).instabilitychance + 2);
					entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.instabilitychance = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity.func_225608_bj_()) {
				{
					double _setval = (double) ((entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FaithfulbackroomsModVariables.PlayerVariables())).instabilitychance + 1);
					entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.instabilitychance = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// The delay is boxed as a double and cast back to int when passed to start, giving
				// 100 server ticks before the roll.
				Object _delayedWaitStartTimeslot = (double) 100;
				// A self-registering one-shot listener: start puts it on the Forge event bus, tick
				// counts the END phase of each server tick, and run fires once the count reaches
				// waitTicks and then unregisters it. It captures entity, x, y and z from this
				// call, but the chance is read only when run fires.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private IWorld world;

					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Counting only the END phase gives one increment per server tick; without
						// this filter both START and END would count and the wait would be halved.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// The comparison is >=, so run fires on the tick where the count
							// reaches waitTicks; with a waitTicks of 100, that is the 100th server
							// tick after registration.
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						// nextInt(101) draws a value from 0 to 100 inclusive, and the attempt
						// succeeds when the chance is at least the draw. For a chance c between 0
						// and 100, the odds are (floor(c)+1)/101. A chance of 11 succeeds on draws
						// 0 through 11, which is 12 in 101. A chance of 0 still succeeds on a draw
						// of 0, and 100 or more always succeeds.
						if ((entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new FaithfulbackroomsModVariables.PlayerVariables())).instabilitychance >= new Random().nextInt((int) 100 + 1)) {
							if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity).func_146105_b(new StringTextComponent("Noclip Successful! "), (true));
							{
								// Success does not teleport yet; a second listener waits a further
								// 20 server ticks before choosing the destination.
								Object _delayedWaitStartTimeslot = (double) 20;
								new Object() {
									private int ticks = 0;
									private float waitTicks;
									private IWorld world;

									public void start(IWorld world, int waitTicks) {
										this.waitTicks = waitTicks;
										MinecraftForge.EVENT_BUS.register(this);
										this.world = world;
									}

									@SubscribeEvent
									public void tick(TickEvent.ServerTickEvent event) {
										if (event.phase == TickEvent.Phase.END) {
											this.ticks += 1;
											if (this.ticks >= this.waitTicks)
												run();
										}
									}

									private void run() {
										// The biome is looked up at the press position x, y, z,
										// not at the entity's current position, so moving during
										// the 120 ticks of waiting does not change the
										// destination. The registry key is checked for null first
										// because equals is then called on it.
										if (this.world.func_241828_r().func_243612_b(Registry.field_239720_u_)
												.func_177774_c(this.world.func_226691_t_(new BlockPos(x, y, z))) != null
												&& this.world.func_241828_r().func_243612_b(Registry.field_239720_u_)
														.func_177774_c(this.world.func_226691_t_(new BlockPos(x, y, z)))
														.equals(new ResourceLocation("faithfulbackrooms:level_0_biome"))) {
											// The teleport runs as a server command from a source
											// built from the entity, so a teleport with only
											// coordinates moves that entity into the named
											// dimension. It is skipped when field_72995_K is true
											// or func_73046_m() returns null.
											Entity targetEntity = entity;
											if (!targetEntity.field_70170_p.field_72995_K && targetEntity.field_70170_p.func_73046_m() != null)
												targetEntity.field_70170_p.func_73046_m().func_195571_aL()
														.func_197059_a(targetEntity.func_195051_bN().func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:level_1 run teleport 0 54 0");
										}
										// Each biome check is a separate if rather than an
										// else-if, but a position has only one biome key, so at
										// most one teleport fires. A biome not in the list leaves
										// the entity where it is, even though success was already
										// announced.
										if (this.world.func_241828_r().func_243612_b(Registry.field_239720_u_)
												.func_177774_c(this.world.func_226691_t_(new BlockPos(x, y, z))) != null
												&& this.world.func_241828_r().func_243612_b(Registry.field_239720_u_)
														.func_177774_c(this.world.func_226691_t_(new BlockPos(x, y, z)))
														.equals(new ResourceLocation("faithfulbackrooms:level_0p_2_biome"))) {
											Entity targetEntity = entity;
											if (!targetEntity.field_70170_p.field_72995_K && targetEntity.field_70170_p.func_73046_m() != null)
												targetEntity.field_70170_p.func_73046_m().func_195571_aL()
														.func_197059_a(targetEntity.func_195051_bN().func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:level_1 run teleport 0 54 0");
										}
										if (this.world.func_241828_r().func_243612_b(Registry.field_239720_u_)
												.func_177774_c(this.world.func_226691_t_(new BlockPos(x, y, z))) != null
												&& this.world.func_241828_r().func_243612_b(Registry.field_239720_u_)
														.func_177774_c(this.world.func_226691_t_(new BlockPos(x, y, z)))
														.equals(new ResourceLocation("faithfulbackrooms:level_1_biome"))) {
											Entity targetEntity = entity;
											if (!targetEntity.field_70170_p.field_72995_K && targetEntity.field_70170_p.func_73046_m() != null)
												targetEntity.field_70170_p.func_73046_m().func_195571_aL()
														.func_197059_a(targetEntity.func_195051_bN().func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:level_2 run teleport 0 54 0");
										}
										if (this.world.func_241828_r().func_243612_b(Registry.field_239720_u_)
												.func_177774_c(this.world.func_226691_t_(new BlockPos(x, y, z))) != null
												&& this.world.func_241828_r().func_243612_b(Registry.field_239720_u_)
														.func_177774_c(this.world.func_226691_t_(new BlockPos(x, y, z)))
														.equals(new ResourceLocation("faithfulbackrooms:level_2_biome"))) {
											Entity targetEntity = entity;
											if (!targetEntity.field_70170_p.field_72995_K && targetEntity.field_70170_p.func_73046_m() != null)
												targetEntity.field_70170_p.func_73046_m().func_195571_aL()
														.func_197059_a(targetEntity.func_195051_bN().func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:level_3 run teleport 0 54 0");
										}
										if (this.world.func_241828_r().func_243612_b(Registry.field_239720_u_)
												.func_177774_c(this.world.func_226691_t_(new BlockPos(x, y, z))) != null
												&& this.world.func_241828_r().func_243612_b(Registry.field_239720_u_)
														.func_177774_c(this.world.func_226691_t_(new BlockPos(x, y, z)))
														.equals(new ResourceLocation("faithfulbackrooms:level_3_biome"))) {
											Entity targetEntity = entity;
											if (!targetEntity.field_70170_p.field_72995_K && targetEntity.field_70170_p.func_73046_m() != null)
												targetEntity.field_70170_p.func_73046_m().func_195571_aL()
														.func_197059_a(targetEntity.func_195051_bN().func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:level_4 run teleport 0 54 0");
										}
										if (this.world.func_241828_r().func_243612_b(Registry.field_239720_u_)
												.func_177774_c(this.world.func_226691_t_(new BlockPos(x, y, z))) != null
												&& this.world.func_241828_r().func_243612_b(Registry.field_239720_u_)
														.func_177774_c(this.world.func_226691_t_(new BlockPos(x, y, z)))
														.equals(new ResourceLocation("faithfulbackrooms:level_4_biome"))) {
											Entity targetEntity = entity;
											if (!targetEntity.field_70170_p.field_72995_K && targetEntity.field_70170_p.func_73046_m() != null)
												targetEntity.field_70170_p.func_73046_m().func_195571_aL()
														.func_197059_a(targetEntity.func_195051_bN().func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:level_5 run teleport 0 54 0");
										}
										if (this.world.func_241828_r().func_243612_b(Registry.field_239720_u_)
												.func_177774_c(this.world.func_226691_t_(new BlockPos(x, y, z))) != null
												&& this.world.func_241828_r().func_243612_b(Registry.field_239720_u_)
														.func_177774_c(this.world.func_226691_t_(new BlockPos(x, y, z)))
														.equals(new ResourceLocation("faithfulbackrooms:level_5_biome"))) {
											Entity targetEntity = entity;
											if (!targetEntity.field_70170_p.field_72995_K && targetEntity.field_70170_p.func_73046_m() != null)
												targetEntity.field_70170_p.func_73046_m().func_195571_aL()
														.func_197059_a(targetEntity.func_195051_bN().func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:level_6 run teleport 0 54 0");
										}
										if (this.world.func_241828_r().func_243612_b(Registry.field_239720_u_)
												.func_177774_c(this.world.func_226691_t_(new BlockPos(x, y, z))) != null
												&& this.world.func_241828_r().func_243612_b(Registry.field_239720_u_)
														.func_177774_c(this.world.func_226691_t_(new BlockPos(x, y, z)))
														.equals(new ResourceLocation("faithfulbackrooms:level_6p_1_biome"))) {
											Entity targetEntity = entity;
											if (!targetEntity.field_70170_p.field_72995_K && targetEntity.field_70170_p.func_73046_m() != null)
												targetEntity.field_70170_p.func_73046_m().func_195571_aL()
														.func_197059_a(targetEntity.func_195051_bN().func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:level_7 run teleport 0 54 0");
										}
										if (this.world.func_241828_r().func_243612_b(Registry.field_239720_u_)
												.func_177774_c(this.world.func_226691_t_(new BlockPos(x, y, z))) != null
												&& this.world.func_241828_r().func_243612_b(Registry.field_239720_u_)
														.func_177774_c(this.world.func_226691_t_(new BlockPos(x, y, z)))
														.equals(new ResourceLocation("faithfulbackrooms:level_7_biome"))) {
											Entity targetEntity = entity;
											if (!targetEntity.field_70170_p.field_72995_K && targetEntity.field_70170_p.func_73046_m() != null)
												targetEntity.field_70170_p.func_73046_m().func_195571_aL()
														.func_197059_a(targetEntity.func_195051_bN().func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:level_8 run teleport 0 54 0");
										}
										if (this.world.func_241828_r().func_243612_b(Registry.field_239720_u_)
												.func_177774_c(this.world.func_226691_t_(new BlockPos(x, y, z))) != null
												&& this.world.func_241828_r().func_243612_b(Registry.field_239720_u_)
														.func_177774_c(this.world.func_226691_t_(new BlockPos(x, y, z)))
														.equals(new ResourceLocation("faithfulbackrooms:level_8_biome"))) {
											// level_8 leads back to level_0, and it is the only
											// destination using height 52 instead of 54.
											Entity targetEntity = entity;
											if (!targetEntity.field_70170_p.field_72995_K && targetEntity.field_70170_p.func_73046_m() != null)
												targetEntity.field_70170_p.func_73046_m().func_195571_aL()
														.func_197059_a(targetEntity.func_195051_bN().func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:level_0 run teleport 0 52 0");
										}
										// The glitched_forest biome also sends the entity to
										// level_0, at height 54.
										if (this.world.func_241828_r().func_243612_b(Registry.field_239720_u_)
												.func_177774_c(this.world.func_226691_t_(new BlockPos(x, y, z))) != null
												&& this.world.func_241828_r().func_243612_b(Registry.field_239720_u_)
														.func_177774_c(this.world.func_226691_t_(new BlockPos(x, y, z)))
														.equals(new ResourceLocation("faithfulbackrooms:glitched_forest"))) {
											Entity targetEntity = entity;
											if (!targetEntity.field_70170_p.field_72995_K && targetEntity.field_70170_p.func_73046_m() != null)
												targetEntity.field_70170_p.func_73046_m().func_195571_aL()
														.func_197059_a(targetEntity.func_195051_bN().func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:level_0 run teleport 0 54 0");
										}
										// Unregisters the inner listener after its single run,
										// whether or not a biome matched.
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, (int) ((double) _delayedWaitStartTimeslot));
							}
						} else {
							// Failure deals 2 damage of DamageSource.field_76377_j and sends a
							// message; nothing further is scheduled.
							entity.func_70097_a(DamageSource.field_76377_j, (float) 2);
							if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity).func_146105_b(new StringTextComponent("Noclip Unsuccessful."), (true));
						}
						{
							// The flag is cleared here, at the roll, rather than after any
							// teleport, so the player can start a new attempt during the 20-tick
							// wait that follows a success.
							boolean _setval = (boolean) (false);
							entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.pressingnoclipbutton = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// The chance resets to 0 after every roll, so bonuses from one attempt
							// never carry into the next.
							double _setval = (double) 0;
							entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.instabilitychance = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Without this unregister the listener would keep receiving ticks and
						// would rerun the roll on every tick after the 100th.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) ((double) _delayedWaitStartTimeslot));
			}
		} else {
			// Reached when the pressing flag is already true; this press changes no state.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Still attempting to Noclip..."), (true));
		}
	}
}
