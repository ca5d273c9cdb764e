/*
 * Handles a purchase from the vending machine. If slot 0 of the player's open container holds at
 * least one item, it takes one item as payment and puts one randomly chosen bar into slot 1. It
 * then plays the dispense sound, shows a message, closes the screen and removes the machine block
 * at (x, y, z). Slot access only works when the open container implements Supplier and returns a
 * Map from slot index to Slot. After a purchase, there is a 1 in 31 chance that the entity is
 * moved into faithfulbackrooms:level_6p_1 at the same coordinates.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.item.AlmondTwinFingersItem;
import net.ixrevio.faithful.item.CarBatteryFingersItem;
import net.ixrevio.faithful.item.ChlorineGasTwinFingersItem;
import net.ixrevio.faithful.item.CookieTwinFingersItem;
import net.ixrevio.faithful.item.DarkTwinFingersItem;
import net.ixrevio.faithful.item.EnchantedTwinFingersItem;
import net.ixrevio.faithful.item.FlareGunFingersItem;
import net.ixrevio.faithful.item.InvisibleTwinFingersItem;
import net.ixrevio.faithful.item.LimeTwinFingersItem;
import net.ixrevio.faithful.item.LiverTwinFingersItem;
import net.ixrevio.faithful.item.MilkTwinFingersItem;
import net.ixrevio.faithful.item.MintTwinFingersItem;
import net.ixrevio.faithful.item.MissingTwinFingersItem;
import net.ixrevio.faithful.item.NullTwinFingersItem;
import net.ixrevio.faithful.item.ReverseTwinFingersItem;
import net.ixrevio.faithful.item.RockyRoadFingersItem;
import net.ixrevio.faithful.item.RoyalTwinFingersItem;
import net.ixrevio.faithful.item.StyrofoamTwinFingersItem;
import net.ixrevio.faithful.item.WindshieldTwinFingersItem;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class PurchaseVendingProcedure {

	/**
	 * World, x, y, z and entity are all required. A missing key logs a warning, and a key with a
	 * null value returns without one.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure PurchaseVending!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure PurchaseVending!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure PurchaseVending!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure PurchaseVending!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure PurchaseVending!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		boolean foundBar = false;
		double randint = 0;
		// Starts empty but is always replaced, because every roll from 1 to 19 matches exactly one
		// branch below.
		ItemStack tfBar = ItemStack.field_190927_a;
		if (new Object() {
			// Returns the stack size in slot sltid, or 0 when the entity is not a server-side
			// player or the container does not expose its slots as a Map. In those cases nothing
			// is bought.
			public int getAmount(int sltid) {
				if (entity instanceof ServerPlayerEntity) {
					Container _current = ((ServerPlayerEntity) entity).field_71070_bA;
					if (_current instanceof Supplier) {
						Object invobj = ((Supplier) _current).get();
						if (invobj instanceof Map) {
							ItemStack stack = ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
							if (stack != null)
								return stack.func_190916_E();
						}
					}
				}
				return 0;
			}
		}.getAmount((int) (0)) >= 1) {
			// Rolls 1 to 19 inclusive. Values 1 to 18 each map to one bar, a chance of 1 in 19
			// (about 5.3%) each.
			randint = (double) (MathHelper.func_76136_a(new Random(), (int) 1, (int) 19));
			{
				Entity _ent = entity;
				if (_ent instanceof ServerPlayerEntity) {
					Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
					if (_current instanceof Supplier) {
						Object invobj = ((Supplier) _current).get();
						if (invobj instanceof Map) {
							((Slot) ((Map) invobj).get((int) 0)).func_75209_a((int) 1);
							_current.func_75142_b();
						}
					}
				}
			}
			if (randint == 1) {
				tfBar = new ItemStack(AlmondTwinFingersItem.block);
			}
			if (randint == 2) {
				tfBar = new ItemStack(CarBatteryFingersItem.block);
			}
			if (randint == 3) {
				tfBar = new ItemStack(ChlorineGasTwinFingersItem.block);
			}
			if (randint == 4) {
				tfBar = new ItemStack(CookieTwinFingersItem.block);
			}
			if (randint == 5) {
				tfBar = new ItemStack(DarkTwinFingersItem.block);
			}
			if (randint == 6) {
				tfBar = new ItemStack(FlareGunFingersItem.block);
			}
			if (randint == 7) {
				tfBar = new ItemStack(LimeTwinFingersItem.block);
			}
			if (randint == 8) {
				tfBar = new ItemStack(InvisibleTwinFingersItem.block);
			}
			if (randint == 9) {
				tfBar = new ItemStack(LiverTwinFingersItem.block);
			}
			if (randint == 10) {
				tfBar = new ItemStack(MilkTwinFingersItem.block);
			}
			if (randint == 11) {
				tfBar = new ItemStack(MintTwinFingersItem.block);
			}
			if (randint == 12) {
				tfBar = new ItemStack(MissingTwinFingersItem.block);
			}
			if (randint == 13) {
				tfBar = new ItemStack(NullTwinFingersItem.block);
			}
			if (randint == 14) {
				tfBar = new ItemStack(ReverseTwinFingersItem.block);
			}
			if (randint == 15) {
				tfBar = new ItemStack(RockyRoadFingersItem.block);
			}
			if (randint == 16) {
				tfBar = new ItemStack(StyrofoamTwinFingersItem.block);
			}
			if (randint == 17) {
				tfBar = new ItemStack(RoyalTwinFingersItem.block);
			}
			if (randint == 18) {
				tfBar = new ItemStack(WindshieldTwinFingersItem.block);
			}
			if (randint == 19) {
				// A roll of 19 rolls again from 1 to 10: results 1 to 9 give a milk bar and only
				// 10 gives the enchanted one. Milk therefore comes out with chance 1/19 + 9/190 =
				// 1/10 overall, and enchanted with chance 1/190.
				if (MathHelper.func_76136_a(new Random(), (int) 1, (int) 10) != 10) {
					tfBar = new ItemStack(MilkTwinFingersItem.block);
				} else {
					tfBar = new ItemStack(EnchantedTwinFingersItem.block);
				}
			}
			if (entity instanceof PlayerEntity) {
				Container _current = ((PlayerEntity) entity).field_71070_bA;
				if (_current instanceof Supplier) {
					Object invobj = ((Supplier) _current).get();
					if (invobj instanceof Map) {
						ItemStack _setstack = tfBar;
						// Forces the count to 1 and writes the stack into slot 1, replacing
						// whatever was there.
						_setstack.func_190920_e((int) 1);
						((Slot) ((Map) invobj).get((int) 1)).func_75215_d(_setstack);
						_current.func_75142_b();
					}
				}
			}
			// On the server, the sound is played with no excluded player, so nearby players hear
			// it; otherwise it is played locally at the coordinates.
			if (world instanceof World && !world.func_201670_d())
				((World) world).func_184133_a(null, new BlockPos(x, y, z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("faithfulbackrooms:dispensesfx")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
			else
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("faithfulbackrooms:dispensesfx")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			// The true argument sends the message to the action bar, and it is sent only from the
			// server side.
			if ((entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7l\u00A74The vending machine mysteriously disappears..."), (true));
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
			// Replaces the machine with air after the screen closes, so each machine sells only
			// once.
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			// A 1 in 31 roll, drawn separately from the bar choice.
			if (MathHelper.func_76136_a(new Random(), (int) 1, (int) 31) == 1) {
				{
					Entity _ent = entity;
					// Runs only on the server, where a server instance exists. The command runs as
					// the entity, so ~ ~ ~ keeps its current coordinates in the target dimension.
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"execute in faithfulbackrooms:level_6p_1 run tp ~ ~ ~");
					}
				}
			}
		}
	}
}
