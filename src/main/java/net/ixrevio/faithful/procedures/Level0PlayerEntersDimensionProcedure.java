/*
 * Sends an entity arriving in Level 0 either to coordinates saved on its held item or to a random
 * far-off column, then shows the level title. Dependencies arrive as a map, and the method quits
 * early if world, x, y, z or entity is null. It always places the entity at the random column
 * first and drops a RadiusTestBlock at height 82 there. If the held stack's tag holds a flag for
 * the entity's current world, the entity is moved to the stored X/Y/Z, a sound and particles play
 * at the dependency position, and one matching item is removed. Otherwise three blocks are cleared
 * at the random spot and the entity is placed there again.
 */
package net.ixrevio.faithful.procedures;

import java.util.Collections;
import java.util.Map;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.RadiusTestBlock;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class Level0PlayerEntersDimensionProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged, but a key present with a null value returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure Level0PlayerEntersDimension!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure Level0PlayerEntersDimension!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure Level0PlayerEntersDimension!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure Level0PlayerEntersDimension!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure Level0PlayerEntersDimension!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Numeric dependencies may come in as Integer or Double; an Integer is widened to double,
		// and any other type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		boolean found = false;
		boolean spotFound = false;
		double randint = 0;
		double currentitme = 0;
		double xloc = 0;
		double zloc = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double checkx = 0;
		double checky = 0;
		double checkz = 0;
		double randomSpawn1 = 0;
		double randomSpawn2 = 0;
		double randomSpawn3 = 0;
		double randomSpawn4 = 0;
		// The 1-or-2 draw picks the sign shared by both coordinates, so the column is always in
		// the all-positive or all-negative quadrant, never a mixed one.
		if (MathHelper.func_76136_a(new Random(), 1, 2) == 1) {
			// Each coordinate is a multiple of 16 from the drawn range, e.g. a draw of 250 gives
			// 16 * 250 = 4000.
			randomSpawn1 = 16 * MathHelper.func_76136_a(new Random(), 1, 10000);
			randomSpawn2 = 16 * MathHelper.func_76136_a(new Random(), 1, 10000);
		} else {
			randomSpawn1 = 16 * MathHelper.func_76136_a(new Random(), -10000, -1);
			randomSpawn2 = 16 * MathHelper.func_76136_a(new Random(), -10000, -1);
		}
		{
			// The entity is placed at the random column before the branch below, so the
			// saved-location path moves it a second time.
			Entity _ent = entity;
			_ent.func_70634_a(randomSpawn1, 52, randomSpawn2);
			if (_ent instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(randomSpawn1, 52, randomSpawn2, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
			}
		}
		// The marker goes at height 82 of the same column unless that position already holds
		// Blocks.field_150357_h; flag 3 is passed to func_180501_a.
		if (world.func_180495_p(new BlockPos(randomSpawn1, 82, randomSpawn2)).func_177230_c() != Blocks.field_150357_h) {
			world.func_180501_a(new BlockPos(randomSpawn1, 82, randomSpawn2), RadiusTestBlock.block.func_176223_P(), 3);
		}
		// Flags are stored per world: the key is the entity's func_234923_W_ value followed by
		// "bound", and the coordinates use the same prefix with "X", "Y" and "Z". A non-living
		// entity is checked against ItemStack.field_190927_a instead of a held item.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74767_n(entity.field_70170_p.func_234923_W_() + "bound")) {
			{
				Entity _ent = entity;
				// The held stack is looked up again for each axis; all three reads use the same
				// world prefix as the flag.
				_ent.func_70634_a(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h(entity.field_70170_p.func_234923_W_() + "X"),
						((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h(entity.field_70170_p.func_234923_W_() + "Y"),
						((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h(entity.field_70170_p.func_234923_W_() + "Z"));
				if (_ent instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
							((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h(entity.field_70170_p.func_234923_W_() + "X"),
							((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h(entity.field_70170_p.func_234923_W_() + "Y"),
							((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h(entity.field_70170_p.func_234923_W_() + "Z"),
							_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
				}
			}
			// The "faithfulbackrooms:hint" sound plays at the dependency x, y, z, not at the saved
			// destination, with volume 2 and pitch 1.
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("faithfulbackrooms:hint")), SoundCategory.NEUTRAL, (float) 2, 1);
			} else {
				((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("faithfulbackrooms:hint")), SoundCategory.NEUTRAL,
						(float) 2, 1, false);
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A72Returned to Memory Beacon."), (true));
			}
			if (entity instanceof PlayerEntity) {
				// The predicate compares only func_77973_b values, so any stack of the same item
				// type counts whatever its tag. The limit passed is 1.
				ItemStack _stktoremove = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// Ten particles with a spread of 3 on each axis and speed 1, spawned only when the
			// world is a ServerWorld.
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197624_q, x, y, z, (int) 10, 3, 3, 3, 1);
			}
		} else {
			// Heights 52 to 54 of the random column are set to Blocks.field_150350_a, the air
			// block named in Level 10's own comment, leaving room at the height the entity is
			// placed.
			world.func_180501_a(new BlockPos(randomSpawn1, 54, randomSpawn2), Blocks.field_150350_a.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(randomSpawn1, 53, randomSpawn2), Blocks.field_150350_a.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(randomSpawn1, 52, randomSpawn2), Blocks.field_150350_a.func_176223_P(), 3);
			{
				Entity _ent = entity;
				_ent.func_70634_a(randomSpawn1, 52, randomSpawn2);
				if (_ent instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(randomSpawn1, 52, randomSpawn2, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
				}
			}
		}
		{
			// Commands run only on the server side with a server present, from the entity's
			// command source given level 4 through func_197033_a. The subtitle goes first because
			// Minecraft shows a subtitle only with the next title sent.
			Entity _entity = entity;
			if (!_entity.field_70170_p.field_72995_K && _entity.field_70170_p.func_73046_m() != null)
				_entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_entity.func_195051_bN().func_197031_a().func_197033_a(4), "title @p subtitle {\"text\":\"Level 0\", \"bold\":false, \"italic\":false, \"color\":\"white\"}");
		}
		{
			Entity _entity = entity;
			if (!_entity.field_70170_p.field_72995_K && _entity.field_70170_p.func_73046_m() != null)
				_entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_entity.func_195051_bN().func_197031_a().func_197033_a(4), "title @p title {\"text\":\"The Lobby\", \"bold\":true, \"italic\":false, \"color\":\"yellow\"}");
		}
	}
}
