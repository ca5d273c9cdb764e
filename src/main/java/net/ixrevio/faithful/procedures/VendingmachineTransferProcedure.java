package net.ixrevio.faithful.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.item.AlmondTwinFingersItem;
import net.ixrevio.faithful.item.CarBatteryFingersItem;
import net.ixrevio.faithful.item.ChlorineGasTwinFingersItem;
import net.ixrevio.faithful.item.CookieTwinFingersItem;
import net.ixrevio.faithful.item.DarkTwinFingersItem;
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
import net.minecraft.block.BlockState;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class VendingmachineTransferProcedure {
	// The vending machine's "Transfer" button: for the money in the MONEY slot (slot 0) it moves one of the snack whose
	// number is typed from the machine's stock (its tile data "mod:<snack>", as the screen shows it) to the OUTPUT slot (slot 1).
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure VendingmachineTransfer!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure VendingmachineTransfer!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure VendingmachineTransfer!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure VendingmachineTransfer!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure VendingmachineTransfer!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency guistate for procedure VendingmachineTransfer!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		HashMap guistate = (HashMap) dependencies.get("guistate");
		if (!(entity instanceof ServerPlayerEntity))
			return;
		Container _current = ((ServerPlayerEntity) entity).field_71070_bA;
		if (!(_current instanceof Supplier) || !(((Supplier) _current).get() instanceof Map))
			return;
		Map slots = (Map) ((Supplier) _current).get();
		double number = new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return -1;
			}
		}.convert(guistate.containsKey("text:numbersnack") ? ((TextFieldWidget) guistate.get("text:numbersnack")).func_146179_b() : "");
		String tag = "";
		ItemStack snack = ItemStack.field_190927_a;
		if (number == 1) {
			tag = "mod:cartf";
			snack = new ItemStack(CarBatteryFingersItem.block);
		}
		if (number == 2) {
			tag = "mod:chlorinetf";
			snack = new ItemStack(ChlorineGasTwinFingersItem.block);
		}
		if (number == 3) {
			tag = "mod:cookiestf";
			snack = new ItemStack(CookieTwinFingersItem.block);
		}
		if (number == 4) {
			tag = "mod:darktf";
			snack = new ItemStack(DarkTwinFingersItem.block);
		}
		if (number == 5) {
			tag = "mod:flaretf";
			snack = new ItemStack(FlareGunFingersItem.block);
		}
		if (number == 6) {
			tag = "mod:greentf";
			snack = new ItemStack(LimeTwinFingersItem.block);
		}
		if (number == 7) {
			tag = "mod:rockytf";
			snack = new ItemStack(RockyRoadFingersItem.block);
		}
		if (number == 8) {
			tag = "mod:royaltf";
			snack = new ItemStack(RoyalTwinFingersItem.block);
		}
		if (number == 9) {
			tag = "mod:styrotf";
			snack = new ItemStack(StyrofoamTwinFingersItem.block);
		}
		if (number == 10) {
			tag = "mod:reversetf";
			snack = new ItemStack(ReverseTwinFingersItem.block);
		}
		if (number == 11) {
			tag = "mod:almondtf";
			snack = new ItemStack(AlmondTwinFingersItem.block);
		}
		if (number == 12) {
			tag = "mod:windtf";
			snack = new ItemStack(WindshieldTwinFingersItem.block);
		}
		if (number == 13) {
			tag = "mod:invistf";
			snack = new ItemStack(InvisibleTwinFingersItem.block);
		}
		if (number == 14) {
			tag = "mod:livertf";
			snack = new ItemStack(LiverTwinFingersItem.block);
		}
		if (number == 15) {
			tag = "mod:milktf";
			snack = new ItemStack(MilkTwinFingersItem.block);
		}
		if (number == 16) {
			tag = "mod:minttf";
			snack = new ItemStack(MintTwinFingersItem.block);
		}
		if (number == 17) {
			tag = "mod:missingtf";
			snack = new ItemStack(MissingTwinFingersItem.block);
		}
		if (number == 18) {
			tag = "mod:nulltf";
			snack = new ItemStack(NullTwinFingersItem.block);
		}
		TileEntity _tileEntity = world.func_175625_s(new BlockPos(x, y, z));
		if (tag.isEmpty() || _tileEntity == null || _tileEntity.getTileData().func_74769_h(tag) < 1)
			return;
		if (((Slot) slots.get(0)).func_75211_c().func_190916_E() < 1 || ((Slot) slots.get(1)).func_75216_d())
			return;
		((Slot) slots.get(0)).func_75209_a(1);
		_tileEntity.getTileData().func_74780_a(tag, _tileEntity.getTileData().func_74769_h(tag) - 1);
		((Slot) slots.get(1)).func_75215_d(snack);
		_current.func_75142_b();
		if (world instanceof World) {
			BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
			((World) world).func_184138_a(new BlockPos(x, y, z), _bs, _bs, 3);
			((World) world).func_184133_a(null, new BlockPos(x, y, z),
					(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("faithfulbackrooms:dispensesfx")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1);
		}
	}
}
