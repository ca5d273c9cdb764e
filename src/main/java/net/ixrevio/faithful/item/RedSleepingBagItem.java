/*
 * Registers the red_sleeping_bag item, which on func_195939_a hands the context's block position,
 * the world and the player to RedSleepingBagRightClickedOnBlockProcedure. The base result is
 * computed first and returned unchanged, so the procedure cannot change how the use is reported.
 * The item is built later through the queued supplier, and the block field stays null until Forge
 * fills it from the registry name.
 */
package net.ixrevio.faithful.item;

import java.util.HashMap;
import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithful.itemgroup.FaithfulBackroomsItemGroup;
import net.ixrevio.faithful.procedures.RedSleepingBagRightClickedOnBlockProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@FaithfulbackroomsModElements.ModElement.Tag
public class RedSleepingBagItem extends FaithfulbackroomsModElements.ModElement {
	@ObjectHolder("faithfulbackrooms:red_sleeping_bag")
	public static final Item block = null;

	public RedSleepingBagItem(FaithfulbackroomsModElements instance) {
		super(instance, 438);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(FaithfulBackroomsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("red_sleeping_bag");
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
		public ActionResultType func_195939_a(ItemUseContext context) {
			ActionResultType retval = super.func_195939_a(context);
			World world = context.func_195991_k();
			BlockPos pos = context.func_195995_a();
			PlayerEntity entity = context.func_195999_j();
			Direction direction = context.func_196000_l();
			BlockState blockstate = world.func_180495_p(pos);
			// x, y and z come from a BlockPos, so they are whole numbers and reach the procedure
			// boxed as Integer, not Double.
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			ItemStack itemstack = context.func_195996_i();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				// The procedure runs on every call whatever retval holds, with the map keyed
				// entity, x, y, z and world.
				RedSleepingBagRightClickedOnBlockProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
