/*
 * Replaces the block at the given position with one of ten block types, but only when the biome
 * there is faithfulbackrooms:level_1_biome. While the map-wide l1lightstate flag is false, it may
 * also summon a creature at the same spot. One roll from 0 to 10 drives both steps: values 0 to 3
 * choose a creature, and every value chooses a replacement block, so the creature and the block
 * are always picked together. The new block keeps those state properties of the replaced block
 * that it also declares. If any dependency is missing or null, or the biome does not match,
 * nothing happens.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.FaithfulbackroomsModVariables;
import net.ixrevio.faithful.block.BrownCabinetBlock;
import net.ixrevio.faithful.block.BrownWardrobeBlock;
import net.ixrevio.faithful.block.CoffeeTableBlock;
import net.ixrevio.faithful.block.CrateBlock;
import net.ixrevio.faithful.block.GeneratorBlock;
import net.ixrevio.faithful.block.GrayWardobeBlock;
import net.ixrevio.faithful.block.ManillaChairBlock;
import net.ixrevio.faithful.block.ModernTVBlock;
import net.ixrevio.faithful.block.MoistSofaBlock;
import net.ixrevio.faithful.block.TVBlock;
import net.ixrevio.faithful.entity.HoundEntity;
import net.ixrevio.faithful.entity.HowlerEntity;
import net.ixrevio.faithful.entity.SkinStealerEntity;
import net.ixrevio.faithful.entity.SmilerEntity;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.Property;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class SilverBlockBlockAddedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency is required. A null value returns early, but the warning is logged only
		// when the key is absent, so a key that is present with a null value stops the procedure
		// without any log.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure SilverBlockBlockAdded!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure SilverBlockBlockAdded!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure SilverBlockBlockAdded!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure SilverBlockBlockAdded!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double. Any other boxed type makes this cast
		// throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		double randint = 0;
		// The biome at the floored position is looked up in the world's biome registry. If it has
		// no registry name, the lookup gives null and the whole body is skipped; otherwise the
		// name must equal faithfulbackrooms:level_1_biome.
		if ((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null) == true
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_1_biome")) == true) {
			// nextInt(11) yields one of eleven equally likely values, 0 to 10. The later == tests
			// on doubles are exact because these small ints convert to double without loss.
			randint = new Random().nextInt(11);
			// Creatures are summoned only while l1lightstate is false; when it is true, the roll
			// still chooses a block below. Rolls 4 to 10 summon nothing even when the flag is
			// false, so a summon happens with probability 4/11.
			if (FaithfulbackroomsModVariables.MapVariables.get(world).l1lightstate == false) {
				if (randint == 0.0) {
					{
						Entity _ent = null;
						// Entities are built and added only on a ServerWorld. On any other IWorld
						// this branch does nothing, but the block replacement below still runs.
						if (world instanceof ServerWorld) {
							_ent = new SkinStealerEntity.CustomEntity(SkinStealerEntity.entity, (World) world);
							// The entity is positioned at the exact x, y, z with zero angles, and
							// the next setters zero its other rotations and its motion. Integer
							// coordinates therefore put it at the block's corner, not its centre.
							_ent.func_70012_b(x, y, z, 0, 0);
							_ent.func_181013_g(0);
							_ent.func_70034_d(0);
							_ent.func_213293_j(0.0, 0.0, 0.0);
							// Initial-spawn setup uses the local difficulty at the entity's
							// position and the MOB_SUMMONED reason, and it must run before the
							// entity is added to the world.
							if (_ent instanceof MobEntity)
								((MobEntity) _ent).func_213386_a((ServerWorld) world, world.func_175649_E(_ent.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
										(CompoundNBT) null);
							world.func_217376_c(_ent);
						}
					}
				} else if (randint == 1.0) {
					{
						Entity _ent = null;
						if (world instanceof ServerWorld) {
							// Roll 1 uses the same spawn sequence with a Howler.
							_ent = new HowlerEntity.CustomEntity(HowlerEntity.entity, (World) world);
							_ent.func_70012_b(x, y, z, 0, 0);
							_ent.func_181013_g(0);
							_ent.func_70034_d(0);
							_ent.func_213293_j(0.0, 0.0, 0.0);
							if (_ent instanceof MobEntity)
								((MobEntity) _ent).func_213386_a((ServerWorld) world, world.func_175649_E(_ent.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
										(CompoundNBT) null);
							world.func_217376_c(_ent);
						}
					}
				} else if (randint == 2.0) {
					{
						Entity _ent = null;
						if (world instanceof ServerWorld) {
							// Roll 2 uses the same spawn sequence with a Smiler.
							_ent = new SmilerEntity.CustomEntity(SmilerEntity.entity, (World) world);
							_ent.func_70012_b(x, y, z, 0, 0);
							_ent.func_181013_g(0);
							_ent.func_70034_d(0);
							_ent.func_213293_j(0.0, 0.0, 0.0);
							if (_ent instanceof MobEntity)
								((MobEntity) _ent).func_213386_a((ServerWorld) world, world.func_175649_E(_ent.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
										(CompoundNBT) null);
							world.func_217376_c(_ent);
						}
					}
				} else if (randint == 3.0) {
					{
						Entity _ent = null;
						if (world instanceof ServerWorld) {
							// Roll 3 uses the same spawn sequence with a Hound.
							_ent = new HoundEntity.CustomEntity(HoundEntity.entity, (World) world);
							_ent.func_70012_b(x, y, z, 0, 0);
							_ent.func_181013_g(0);
							_ent.func_70034_d(0);
							_ent.func_213293_j(0.0, 0.0, 0.0);
							if (_ent instanceof MobEntity)
								((MobEntity) _ent).func_213386_a((ServerWorld) world, world.func_175649_E(_ent.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
										(CompoundNBT) null);
							world.func_217376_c(_ent);
						}
					}
				}
			}
			// The block replacement runs after any summon, at the same floored position. For
			// example, roll 2 with l1lightstate false summons a Smiler and then puts a
			// CoffeeTableBlock where the placed block was.
			if (randint == 0.0) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					// The new state starts from the replacement block's default state, and
					// matching properties from the current state are copied onto it.
					BlockState _bs = GeneratorBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					// Each property of the current state is looked up by name in the new block's
					// state container. When a match exists, the old value is applied to it. A
					// value that the new property rejects throws, the exception is swallowed, and
					// the default value stays.
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property,
										(Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			}
			if (randint == 1.0) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = ManillaChairBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property,
										(Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			}
			if (randint == 2.0) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = CoffeeTableBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property,
										(Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			}
			if (randint == 3.0) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = GrayWardobeBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property,
										(Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			}
			// Rolls 3 and 4 both place GrayWardobeBlock, so it comes up with chance 2/11, while
			// each of the other nine blocks comes up with 1/11.
			if (randint == 4.0) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = GrayWardobeBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property,
										(Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			}
			if (randint == 5.0) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = CrateBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property,
										(Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			}
			if (randint == 6.0) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = BrownCabinetBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property,
										(Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			}
			if (randint == 7.0) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = BrownWardrobeBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property,
										(Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			}
			if (randint == 8.0) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = TVBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property,
										(Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			}
			if (randint == 9.0) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = ModernTVBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property,
										(Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			}
			// Roll 10 is the highest value nextInt(11) can return, so each of the eleven possible
			// rolls places some block.
			if (randint == 10.0) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = MoistSofaBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property,
										(Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			}
		}
	}
}
