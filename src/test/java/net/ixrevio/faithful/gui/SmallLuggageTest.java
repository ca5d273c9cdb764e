/*
 * Opens the small pink luggage by right-clicking it as the player, puts five Backdollar1Item into
 * slot 15 of the open menu, closes it and opens it again. The stack must still be in slot 15, and
 * the player's inventory must stay empty throughout.
 */
package net.ixrevio.faithful.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.ixrevio.faithful.block.SmallPinkLuggageBlock;
import net.ixrevio.faithful.item.Backdollar1Item;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

/** The small pink luggage opens its screen on its own slots, so what is put in stays in it. */
class SmallLuggageTest {
	@Test
	void luggageKeepsWhatIsPutInItsSlots() {
		MinecraftServer server = ModLoader.startServer();
		ServerPlayerEntity player = server.addPlayer("Player");
		ServerWorld world = server.func_241755_D_();
		BlockPos pos = new BlockPos(2, 64, 2);
		world.func_180501_a(pos, SmallPinkLuggageBlock.block.func_176223_P(), 3);
		// One hit result serves both right-clicks.
		BlockRayTraceResult hit = new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, pos, false);
		world.func_180495_p(pos).func_177230_c().func_225533_a_(world.func_180495_p(pos), world, pos, player, Hand.MAIN_HAND, hit);
		((SmallLuggageGuiGui.GuiContainerMod) player.field_71070_bA).get().get(15).func_75215_d(new ItemStack(Backdollar1Item.block, 5));
		player.func_71053_j();
		// Every stack in the player's inventory must pass func_190926_b, which the message reads
		// as nothing handed back on closing.
		assertTrue(player.field_71071_by.field_70462_a.stream().allMatch(ItemStack::func_190926_b), "nothing is handed back on closing");
		world.func_180495_p(pos).func_177230_c().func_225533_a_(world.func_180495_p(pos), world, pos, player, Hand.MAIN_HAND, hit);
		// Read from the menu the second right-click opened, so the five items must have outlived
		// the first menu.
		ItemStack kept = ((SmallLuggageGuiGui.GuiContainerMod) player.field_71070_bA).get().get(15).func_75211_c();
		assertEquals(5, kept.func_190916_E());
		assertEquals(Backdollar1Item.block, kept.func_77973_b());
	}
}
