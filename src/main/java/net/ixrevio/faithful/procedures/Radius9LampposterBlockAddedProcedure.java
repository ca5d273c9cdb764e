/*
 * When the Debug1GameRule game rule is on and a player is within 64 blocks of the position on
 * every axis, rolls dice to either stamp a lamppost template beside the spot or turn the block
 * into Blocks.field_222457_lu. Delays use throwaway listener objects: each registers on the Forge
 * event bus, counts server tick ends, acts once its count is reached and unregisters itself. They
 * read the x, y, z captured from executeProcedure and the world handed to start, so they act on
 * the same position after the procedure has returned. A 40-tick listener that resets an integer
 * age property to 0 starts on every pass through the gate.
 */
package net.ixrevio.faithful.procedures;

import java.util.Comparator;
import java.util.Map;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.world.Debug1GameRule;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.Property;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class Radius9LampposterBlockAddedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure Radius9LampposterBlockAdded!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure Radius9LampposterBlockAdded!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure Radius9LampposterBlockAdded!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure Radius9LampposterBlockAdded!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		double randint = 0;
		double randint2 = 0;
		// The player query only decides the gate: sorting by squared distance and taking the first
		// entry just tests whether any player was found.
		if ((world.func_72912_H().func_82574_x().func_223586_b(Debug1GameRule.gamerule)) && (world
				.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 64, y - 64, z - 64, x + 64, y + 64, z + 64), null).stream()
				.sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null) != null)) {
			// randint is 1 to 3, so the lamppost branch is taken one time in three; randint2 is 1
			// to 11 and chooses which template.
			randint = MathHelper.func_76136_a(new Random(), (int) (1), (int) (3));
			randint2 = MathHelper.func_76136_a(new Random(), (int) (1), (int) (11));
			if ((randint) == (double) 1) {
				// Rolls 1 to 7 and 10 both give 9lamppost, eight chances in eleven, while 8, 9 and
				// 11 give 9lamppost2, 9lamppost3 and 9lamppost5.
				if ((randint2) <= 7) {
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("faithfulbackrooms", "9lamppost"));
						// Each template's origin sits one block lower in x and z and one block
						// higher in y than the position, with no rotation or mirror.
						if (template != null)
							template.func_237144_a_((ServerWorld) world, new BlockPos(x - 1, y + 1, z - 1),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
					}
				}
				if ((randint2) == (double) 8) {
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("faithfulbackrooms", "9lamppost2"));
						if (template != null)
							template.func_237144_a_((ServerWorld) world, new BlockPos(x - 1, y + 1, z - 1),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
					}
				}
				if ((randint2) == (double) 9) {
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("faithfulbackrooms", "9lamppost3"));
						if (template != null)
							template.func_237144_a_((ServerWorld) world, new BlockPos(x - 1, y + 1, z - 1),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
					}
				}
				if ((randint2) == (double) 10) {
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("faithfulbackrooms", "9lamppost"));
						if (template != null)
							template.func_237144_a_((ServerWorld) world, new BlockPos(x - 1, y + 1, z - 1),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
					}
				}
				if ((randint2) == (double) 11) {
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("faithfulbackrooms", "9lamppost5"));
						if (template != null)
							template.func_237144_a_((ServerWorld) world, new BlockPos(x - 1, y + 1, z - 1),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
					}
				}
				// The block at the position is left as is for now; twenty server tick ends later
				// it becomes the default state of Blocks.field_196657_h.
				new Object() {
					// ticks counts END phases seen, and waitTicks is the target it is compared
					// against with >=.
					private int ticks = 0;
					private float waitTicks;
					private IWorld world;

					// Registration makes Forge call tick on each server tick event; after start
					// returns, only the bus holds this object until run unregisters it.
					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Counting only END gives one increment per server tick, since each tick
						// fires both a START and an END event.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Writes with flag 3, then unregisters so the action runs once.
					private void run() {
						this.world.func_180501_a(new BlockPos(x, y, z), Blocks.field_196657_h.func_176223_P(), 3);
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) 20);
			} else {
				{
					// Otherwise, on rolls 2 and 3, the block here becomes Blocks.field_222457_lu
					// at once, keeping any same-named properties of the old state; rejected values
					// are swallowed.
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = Blocks.field_222457_lu.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (property != null && _bs.func_177229_b(property) != null) {
							try {
								_bs = (BlockState) _bs.func_206870_a(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
						}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			}
			// Started in either branch, so after 40 tick ends it handles whatever block then sits
			// at the position; in the lamppost branch that is the block written at tick 20.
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
					int _value = 0;
					BlockPos _pos = new BlockPos(x, y, z);
					BlockState _bs = this.world.func_180495_p(_pos);
					// Looks up a property named age, and sets it to 0 only when it is an
					// IntegerProperty whose allowed values include 0; otherwise the block is left
					// untouched and the listener still unregisters.
					Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a("age");
					if (_property instanceof IntegerProperty && ((IntegerProperty) _property).func_177700_c().contains(_value))
						this.world.func_180501_a(_pos, _bs.func_206870_a((IntegerProperty) _property, _value), 3);
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) 40);
		}
	}
}
