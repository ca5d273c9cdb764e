/*
 * Registers plastic_scoop, a tool item with a higher func_150893_a value on AcidPoolBlock and
 * extra attribute modifiers in the main hand. It calls func_222118_a with amount 1 from one
 * override and 2 from another. initElements queues an anonymous subclass of the private
 * ItemToolCustom that only adds a tooltip line, so all tool behaviour lives in ItemToolCustom.
 */
package net.ixrevio.faithful.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithful.block.AcidPoolBlock;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@FaithfulbackroomsModElements.ModElement.Tag
public class PlasticScoopItem extends FaithfulbackroomsModElements.ModElement {
	@ObjectHolder("faithfulbackrooms:plastic_scoop")
	public static final Item block = null;
	public PlasticScoopItem(FaithfulbackroomsModElements instance) {
		super(instance, 221);
	}

	@Override
	public void initElements() {
		// The anonymous subclass is created inside the supplier, so each invocation builds a new
		// instance carrying the plastic_scoop registry name.
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Used to scoop acid and other pools."));
			}
		}.setRegistryName("plastic_scoop"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// Passes 0 to func_200918_c together with the item group.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(0));
		}

		public float func_150893_a(ItemStack itemstack, BlockState block) {
			// This compares by identity against the ObjectHolder instance in AcidPoolBlock.block.
			// A state of that block returns 4, and any other block returns 1.
			if (block.func_177230_c() == AcidPoolBlock.block) return 4;
			return 1f;
		}

		public boolean func_179218_a(ItemStack itemstack, World world, BlockState block, BlockPos pos, LivingEntity entity) {
			// func_222118_a gets amount 1, the given entity and a lambda that calls func_213361_c
			// with MAINHAND on the entity it receives. The method always returns true.
			itemstack.func_222118_a(1, entity, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
			// Same call with amount 2, charged to sourceentity rather than to the target entity.
			itemstack.func_222118_a(2, sourceentity, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public int func_77619_b() {
			return 2;
		}
		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
			if(slot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(slot));
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", (double)2, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -3, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(slot);
		}
	}
}
