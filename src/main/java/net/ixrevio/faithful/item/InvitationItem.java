/*
 * Registers a single-stack invitation item that runs InvitationRightclickedProcedure with the
 * using entity every time func_77659_a fires. The base class result is computed first and returned
 * unchanged, so the procedure never alters what the caller gets back. ItemCustom is built through
 * a queued supplier, and the block field is filled from the registry name once registration has
 * happened.
 */
package net.ixrevio.faithful.item;

import java.util.HashMap;
import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithful.itemgroup.FaithfulBackroomsItemGroup;
import net.ixrevio.faithful.procedures.InvitationRightclickedProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@FaithfulbackroomsModElements.ModElement.Tag
public class InvitationItem extends FaithfulbackroomsModElements.ModElement {
	@ObjectHolder("faithfulbackrooms:invitation")
	public static final Item block = null;

	public InvitationItem(FaithfulbackroomsModElements instance) {
		super(instance, 433);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(FaithfulBackroomsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.COMMON));
			setRegistryName("invitation");
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack par1ItemStack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			return 1F;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// There is no side check, so the procedure runs on every call on whichever side
			// invokes it, with only the entity in its map.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			ItemStack itemstack = ar.func_188398_b();
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				InvitationRightclickedProcedure.executeProcedure($_dependencies);
			}
			return ar;
		}
	}
}
