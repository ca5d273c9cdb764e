/*
 * Adds extra tooltip lines for seven mod items on the client. The nested subscriber receives each
 * item tooltip event, packs the tooltip list, player, event and stack into a map, and hands it to
 * executeProcedure. That method checks the map, then inserts lines into the same list the event
 * owns, so the displayed tooltip changes directly. With shift held, a matching item gets its
 * description lines; otherwise it gets a single hint line.
 */
package net.ixrevio.faithful.procedures;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.item.ChargingWireItem;
import net.ixrevio.faithful.item.CleaningProductsItem;
import net.ixrevio.faithful.item.MemoryBeaconItem;
import net.ixrevio.faithful.item.PaperTowelsItem;
import net.ixrevio.faithful.item.PhoneItem;
import net.ixrevio.faithful.item.ToothbrushItem;
import net.ixrevio.faithful.item.TowelItem;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class TooltipsProcedure {

	/**
	 * Returns early if entity, itemstack or tooltip is missing or null, logging only when the key
	 * is absent. The event entry is put in the map but never read here.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure Tooltips!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency itemstack for procedure Tooltips!");
			return;
		}
		if (dependencies.get("tooltip") == null) {
			if (!dependencies.containsKey("tooltip"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency tooltip for procedure Tooltips!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// This cast is unchecked; the list is the event's own tooltip, so every add here changes
		// what is displayed.
		List<ITextComponent> tooltip = (List<ITextComponent>) dependencies.get("tooltip");

		// Lines are inserted from index 1 upward, so they sit after the first entry, normally the
		// item name, and ahead of any lines already after it. This needs the list to hold at least
		// one entry, or add(1, ...) throws.
		if (itemstack.func_77973_b() == MemoryBeaconItem.block) {
			if (Screen.func_231173_s_()) {
				// The flag is read from the stack's tag under a key made of the world's returned
				// value plus "bound", so each such value has its own flag.
				if (itemstack.func_196082_o().func_74767_n(entity.field_70170_p.func_234923_W_() + "bound")) {
					tooltip.add(1, new StringTextComponent("\u00A72" + "This Memory Beacon is bound to somewhere within this Level."));
				} else {
					tooltip.add(1, new StringTextComponent("\u00A74" + "This Memory Beacon is not bound to this Level."));
					tooltip.add(2, new StringTextComponent("WIP Item"));
				}
			} else {
				tooltip.add(1, new StringTextComponent("<Hold Shift for info>"));
			}
		}

		// Each item check is an independent if. Each shifted branch writes indices 1, 2 and, for
		// three of the items, 3 in sequence, so the lines appear in the order written.
		if (itemstack.func_77973_b() == CleaningProductsItem.block) {
			if (Screen.func_231173_s_()) {
				tooltip.add(1, new StringTextComponent("Bleach, bathroom cleaners, limescale removers..."));
				tooltip.add(2, new StringTextComponent("The label reads \"Do Not Injest\"."));
				tooltip.add(3, new StringTextComponent("WIP Item"));
			} else {
				tooltip.add(1, new StringTextComponent("<Hold Shift for info>"));
			}
		}

		if (itemstack.func_77973_b() == PaperTowelsItem.block) {
			if (Screen.func_231173_s_()) {
				tooltip.add(1, new StringTextComponent("A roll of paper towels."));
				tooltip.add(2, new StringTextComponent("Looks to be in good quality."));
				tooltip.add(3, new StringTextComponent("WIP Item"));
			} else {
				tooltip.add(1, new StringTextComponent("<Hold Shift for info>"));
			}
		}

		if (itemstack.func_77973_b() == TowelItem.block) {
			if (Screen.func_231173_s_()) {
				tooltip.add(1, new StringTextComponent("A clean towel."));
				tooltip.add(2, new StringTextComponent("Maybe there's a use for this."));
				tooltip.add(3, new StringTextComponent("WIP Item"));
			} else {
				tooltip.add(1, new StringTextComponent("<Hold Shift for info>"));
			}
		}

		// The phone, charging wire and toothbrush each add two shifted lines, the last one being
		// the WIP marker.
		if (itemstack.func_77973_b() == PhoneItem.block) {
			if (Screen.func_231173_s_()) {
				tooltip.add(1, new StringTextComponent("A working mobile phone."));
				tooltip.add(2, new StringTextComponent("WIP Item"));
			} else {
				tooltip.add(1, new StringTextComponent("<Hold Shift for info>"));
			}
		}

		if (itemstack.func_77973_b() == ChargingWireItem.block) {
			if (Screen.func_231173_s_()) {
				tooltip.add(1, new StringTextComponent("A charging wire for electronics."));
				tooltip.add(2, new StringTextComponent("WIP Item"));
			} else {
				tooltip.add(1, new StringTextComponent("<Hold Shift for info>"));
			}
		}

		if (itemstack.func_77973_b() == ToothbrushItem.block) {
			if (Screen.func_231173_s_()) {
				tooltip.add(1, new StringTextComponent("A cleaning item for human beings."));
				tooltip.add(2, new StringTextComponent("WIP Item"));
			} else {
				tooltip.add(1, new StringTextComponent("<Hold Shift for info>"));
			}
		}
	}
	/**
	 * Registered on the Forge bus through the annotation; the handler is marked client-only.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {

		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public static void onItemTooltip(ItemTooltipEvent event) {
			// Tooltips built without a player are skipped, so this path always hands the procedure
			// a non-null entity.
			if (event == null || event.getPlayer() == null)
				return;
			Entity entity = event.getPlayer();
			ItemStack itemStack = event.getItemStack();
			List<ITextComponent> tooltip = event.getToolTip();
			{
				// The keys must match the names executeProcedure reads; a misspelled key makes
				// that method return without adding lines.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("tooltip", tooltip);
				$_dependencies.put("entity", entity);
				$_dependencies.put("event", event);
				$_dependencies.put("itemstack", itemStack);
				executeProcedure($_dependencies);
			}
		}
	}
}
