// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;

/** The item-handler capability, registered when this class is first used. */
public class CapabilityItemHandler {
	public static Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = register();

	@SuppressWarnings("unchecked")
	public static Capability<IItemHandler> register() {
		Capability<?> known = CapabilityManager.INSTANCE.get(IItemHandler.class);
		if (known == null) {
			CapabilityManager.INSTANCE.register(IItemHandler.class, new Capability.IStorage<IItemHandler>() {
				@Override
				public INBT writeNBT(Capability<IItemHandler> capability, IItemHandler instance, Direction side) {
					ListNBT list = new ListNBT();
					for (int i = 0; i < instance.getSlots(); i++) {
						ItemStack stack = instance.getStackInSlot(i);
						if (!stack.func_190926_b()) {
							CompoundNBT item = new CompoundNBT();
							item.func_74768_a("Slot", i);
							stack.func_77955_b(item);
							list.add(item);
						}
					}
					return list;
				}

				@Override
				public void readNBT(Capability<IItemHandler> capability, IItemHandler instance, Direction side, INBT nbt) {
					// A handler that is not IItemHandlerModifiable, or data that is not a ListNBT,
					// is silently skipped in this stub, unlike Forge, which throws for a handler
					// that is not modifiable.
					if (!(instance instanceof IItemHandlerModifiable) || !(nbt instanceof ListNBT))
						return;
					IItemHandlerModifiable handler = (IItemHandlerModifiable) instance;
					ListNBT list = (ListNBT) nbt;
					for (int i = 0; i < list.size(); i++) {
						CompoundNBT item = list.func_150305_b(i);
						int slot = item.func_74762_e("Slot");
						if (slot >= 0 && slot < handler.getSlots())
							handler.setStackInSlot(slot, ItemStack.func_199557_a(item));
					}
				}
			}, ItemStackHandler::new);
			known = CapabilityManager.INSTANCE.get(IItemHandler.class);
		}
		ITEM_HANDLER_CAPABILITY = (Capability<IItemHandler>) known;
		return ITEM_HANDLER_CAPABILITY;
	}
}
