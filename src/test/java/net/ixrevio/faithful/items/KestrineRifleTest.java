/*
 * Checks that holding the rifle's use and letting go fires one of the rifle's own projectiles,
 * owned by the player, and takes one clump from the stack. It also checks that with no clumps
 * nothing fires unless the player is in creative. JUnit makes a new instance for each test method,
 * so each test gets a fresh server and player from the field initializers. fire() is the path both
 * tests share: it arms, uses, ticks and lets go, then gathers the shots.
 */
package net.ixrevio.faithful.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.ixrevio.faithful.item.KestrineRifleItem;
import net.ixrevio.faithful.item.PlasticClumpItem;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameType;
import net.minecraftforge.fml.ModLoader;

/** The Kestrine rifle: held down and let go, it fires a plastic clump from the inventory. */
class KestrineRifleTest {
	private final MinecraftServer server = ModLoader.startServer();
	private final ServerPlayerEntity player = server.addPlayer("Player");

	/** Holds the rifle's use for a moment, then lets go; the shots in the world. */
	private List<KestrineRifleItem.ArrowCustomEntity> fire() {
		ItemStack rifle = new ItemStack(KestrineRifleItem.block);
		player.func_184611_a(Hand.MAIN_HAND, rifle);
		rifle.func_77957_a(player.field_70170_p, player, Hand.MAIN_HAND);
		// The five ticks of holding come before letting go, because the shot is expected only on
		// release.
		server.tick(5);
		player.func_184597_cx();
		// Only the rifle's own projectile type is counted, so other entities in the world are left
		// out. The list is empty when nothing fired.
		return player.field_70170_p.getEntities().stream().filter(e -> e instanceof KestrineRifleItem.ArrowCustomEntity)
				.map(e -> (KestrineRifleItem.ArrowCustomEntity) e).collect(Collectors.toList());
	}

	@Test
	void withAmmoItShootsItsProjectileAndUsesOneClump() {
		// The stack holds 3. The same stack object is read after the shot and must show 2, so the
		// clump has to come out of this stack in place.
		ItemStack ammo = new ItemStack(PlasticClumpItem.block, 3);
		player.field_71071_by.func_70299_a(5, ammo);
		List<KestrineRifleItem.ArrowCustomEntity> shots = fire();
		assertEquals(1, shots.size());
		assertEquals(KestrineRifleItem.arrow, shots.get(0).func_200600_R());
		assertEquals(player, shots.get(0).func_234616_v_());
		assertEquals(2, ammo.func_190916_E());
		assertTrue(player.field_70170_p.playedSounds.contains(new ResourceLocation("faithfulbackrooms:gunshot3")));
		assertTrue(player.field_70170_p.playedSounds.contains(new ResourceLocation("faithfulbackrooms:kestrinefire")), "the ranged-item-used procedure ran");
	}

	@Test
	void withoutAmmoItDoesNotShootUnlessInCreative() {
		assertEquals(0, fire().size());
		assertTrue(!player.field_70170_p.playedSounds.contains(new ResourceLocation("faithfulbackrooms:gunshot3")));

		// The mode change comes after the empty-inventory attempt on the same player, so the
		// second fire() differs from the first only by the mode.
		player.func_71033_a(GameType.CREATIVE);
		List<KestrineRifleItem.ArrowCustomEntity> shots = fire();
		assertEquals(1, shots.size());
		assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, shots.get(0).field_70251_a);
	}
}
