/*
 * Schedules a one-shot job that runs twenty server ticks after executeProcedure is called and
 * expands marker blocks around (x, y, z). Unless the origin's tile data holds the boolean
 * "nohouse", each neighbour 16 blocks away along x or z that is a Radius9MiniBlock is replaced by
 * a placer block, and the origin tile gets a matching direction flag. The placer blocks come from
 * one set when the position's registry key equals faithfulbackrooms:level_9_alternate and from
 * another set otherwise. On a ServerWorld the "9road_debug" template is then placed 32 blocks
 * above. In every case the origin finally becomes Blocks.field_150357_h and the listener
 * unregisters itself.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.Radius3CommercialPlacer3Block;
import net.ixrevio.faithful.block.Radius9CommercialPlacer2Block;
import net.ixrevio.faithful.block.Radius9CommericalPlacer1Block;
import net.ixrevio.faithful.block.Radius9CommericalPlacer4Block;
import net.ixrevio.faithful.block.Radius9Houseplacer3Block;
import net.ixrevio.faithful.block.Radius9Houseplacer4Block;
import net.ixrevio.faithful.block.Radius9Houseplacerfinal2Block;
import net.ixrevio.faithful.block.Radius9HouseplacerfinalBlock;
import net.ixrevio.faithful.block.Radius9MiniBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class HousePlacerProcedure {

	/**
	 * Needs "world" (an IWorld) and "x", "y", "z" in the map, and returns at once if any of them
	 * is absent or null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but maps to null returns silently, and only a key that is wholly
		// absent logs a warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure HousePlacer!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure HousePlacer!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure HousePlacer!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure HousePlacer!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Only Integer or Double values are accepted, and any other Number type fails the cast, so
		// an Integer 5 becomes 5.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The anonymous listener carries the countdown between server ticks, and x, y, z are
		// captured from the enclosing method.
		new Object() {
			// Counts END phases since start was called.
			private int ticks = 0;
			private float waitTicks;
			// This field shadows the outer local of the same name, so the bare world used inside
			// run refers to this field, which holds the same object.
			private IWorld world;

			// Registering on the Forge bus is what makes tick receive ServerTickEvent, so nothing
			// runs until the next server tick.
			public void start(IWorld world, int waitTicks) {
				this.waitTicks = waitTicks;
				MinecraftForge.EVENT_BUS.register(this);
				this.world = world;
			}

			@SubscribeEvent
			public void tick(TickEvent.ServerTickEvent event) {
				// ServerTickEvent fires in both a START and an END phase, so filtering on END
				// counts each server tick once.
				if (event.phase == TickEvent.Phase.END) {
					this.ticks += 1;
					// With waitTicks 20, run fires on the twentieth tick, and because run
					// unregisters the listener it executes only once.
					if (this.ticks >= this.waitTicks)
						run();
				}
			}

			private void run() {
				// The helper returns false when no tile entity exists at the origin, so a plain
				// block there is treated as lacking "nohouse" and the expansion goes ahead.
				if (!new Object() {
					public boolean getValue(IWorld world, BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74767_n(tag);
						return false;
					}
				}.getValue(this.world, new BlockPos(x, y, z), "nohouse")) {
					// The null check comes first so that a position with no registry key falls to
					// the else branch and does not throw on equals.
					if ((this.world.func_241828_r().func_243612_b(Registry.field_239720_u_)
							.func_177774_c(this.world.func_226691_t_(new BlockPos(x, y, z))) != null) && this.world
									.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(this.world.func_226691_t_(new BlockPos(x, y, z)))
									.equals(new ResourceLocation("faithfulbackrooms:level_9_alternate"))) {
						// With an origin of (100, 20, 50), the four probes are (116, 20, 50), (84,
						// 20, 50), (100, 20, 34) and (100, 20, 66), and each one is handled
						// independently.
						if (this.world.func_180495_p(new BlockPos(x + 16, y, z)).func_177230_c() == Radius9MiniBlock.block) {
							{
								BlockPos _bp = new BlockPos(x + 16, y, z);
								BlockState _bs = Radius9CommercialPlacer2Block.block.func_176223_P();
								BlockState _bso = this.world.func_180495_p(_bp);
								// Carries every property of the old state over to the new block
								// whenever the new block has a property with the same key, so
								// shared properties survive the swap.
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
									Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
									// A property found by key that does not exist on the new state
									// yields nothing here and is skipped.
									if (_property != null && _bs.func_177229_b(_property) != null)
										try {
											// If the value does not fit the new property, the
											// exception is swallowed and that property keeps the
											// new block's default.
											_bs = _bs.func_206870_a(_property, entry.getValue());
										} catch (Exception e) {
										}
								}
								// Flag 3 is passed with the merged state for the neighbour
								// position.
								this.world.func_180501_a(_bp, _bs, 3);
								// The tag write only happens when func_201670_d returns false.
								if (!this.world.func_201670_d()) {
									// The flag goes on the origin's tile, not on the neighbour
									// just replaced, so one origin can end up holding several
									// direction flags.
									BlockPos _bp1 = new BlockPos(x, y, z);
									TileEntity _tileEntity = this.world.func_175625_s(_bp1);
									BlockState _bs1 = this.world.func_180495_p(_bp1);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74757_a("eastfacer", (true));
									// The call passes the origin's unchanged state as both
									// arguments, and it is skipped when the IWorld is not a World.
									if (this.world instanceof World)
										((World) this.world).func_184138_a(_bp1, _bs1, _bs1, 3);
								}
							}
						}
						// The neighbour at x - 16 becomes Radius3CommercialPlacer3Block and sets
						// "westfacer".
						if (this.world.func_180495_p(new BlockPos(x - 16, y, z)).func_177230_c() == Radius9MiniBlock.block) {
							{
								BlockPos _bp = new BlockPos(x - 16, y, z);
								BlockState _bs = Radius3CommercialPlacer3Block.block.func_176223_P();
								BlockState _bso = this.world.func_180495_p(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
									Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
									if (_property != null && _bs.func_177229_b(_property) != null)
										try {
											_bs = _bs.func_206870_a(_property, entry.getValue());
										} catch (Exception e) {
										}
								}
								this.world.func_180501_a(_bp, _bs, 3);
								if (!this.world.func_201670_d()) {
									BlockPos _bp1 = new BlockPos(x, y, z);
									TileEntity _tileEntity = this.world.func_175625_s(_bp1);
									BlockState _bs1 = this.world.func_180495_p(_bp1);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74757_a("westfacer", (true));
									if (this.world instanceof World)
										((World) this.world).func_184138_a(_bp1, _bs1, _bs1, 3);
								}
							}
						}
						// The neighbour at z - 16 becomes Radius9CommericalPlacer4Block and sets
						// "southfacer".
						if (this.world.func_180495_p(new BlockPos(x, y, z - 16)).func_177230_c() == Radius9MiniBlock.block) {
							{
								BlockPos _bp = new BlockPos(x, y, z - 16);
								BlockState _bs = Radius9CommericalPlacer4Block.block.func_176223_P();
								BlockState _bso = this.world.func_180495_p(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
									Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
									if (_property != null && _bs.func_177229_b(_property) != null)
										try {
											_bs = _bs.func_206870_a(_property, entry.getValue());
										} catch (Exception e) {
										}
								}
								this.world.func_180501_a(_bp, _bs, 3);
								if (!this.world.func_201670_d()) {
									BlockPos _bp1 = new BlockPos(x, y, z);
									TileEntity _tileEntity = this.world.func_175625_s(_bp1);
									BlockState _bs1 = this.world.func_180495_p(_bp1);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74757_a("southfacer", (true));
									if (this.world instanceof World)
										((World) this.world).func_184138_a(_bp1, _bs1, _bs1, 3);
								}
							}
						}
						// The neighbour at z + 16 becomes Radius9CommericalPlacer1Block and sets
						// "northfacer".
						if (this.world.func_180495_p(new BlockPos(x, y, z + 16)).func_177230_c() == Radius9MiniBlock.block) {
							{
								BlockPos _bp = new BlockPos(x, y, z + 16);
								BlockState _bs = Radius9CommericalPlacer1Block.block.func_176223_P();
								BlockState _bso = this.world.func_180495_p(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
									Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
									if (_property != null && _bs.func_177229_b(_property) != null)
										try {
											_bs = _bs.func_206870_a(_property, entry.getValue());
										} catch (Exception e) {
										}
								}
								this.world.func_180501_a(_bp, _bs, 3);
								if (!this.world.func_201670_d()) {
									BlockPos _bp1 = new BlockPos(x, y, z);
									TileEntity _tileEntity = this.world.func_175625_s(_bp1);
									BlockState _bs1 = this.world.func_180495_p(_bp1);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74757_a("northfacer", (true));
									if (this.world instanceof World)
										((World) this.world).func_184138_a(_bp1, _bs1, _bs1, 3);
								}
							}
						}
					} else {
						// This branch mirrors the one above with the Houseplacer block family,
						// using the same offsets and the same direction tags.
						if (this.world.func_180495_p(new BlockPos(x + 16, y, z)).func_177230_c() == Radius9MiniBlock.block) {
							{
								BlockPos _bp = new BlockPos(x + 16, y, z);
								BlockState _bs = Radius9Houseplacerfinal2Block.block.func_176223_P();
								BlockState _bso = this.world.func_180495_p(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
									Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
									if (_property != null && _bs.func_177229_b(_property) != null)
										try {
											_bs = _bs.func_206870_a(_property, entry.getValue());
										} catch (Exception e) {
										}
								}
								this.world.func_180501_a(_bp, _bs, 3);
								if (!this.world.func_201670_d()) {
									BlockPos _bp1 = new BlockPos(x, y, z);
									TileEntity _tileEntity = this.world.func_175625_s(_bp1);
									BlockState _bs1 = this.world.func_180495_p(_bp1);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74757_a("eastfacer", (true));
									if (this.world instanceof World)
										((World) this.world).func_184138_a(_bp1, _bs1, _bs1, 3);
								}
							}
						}
						if (this.world.func_180495_p(new BlockPos(x - 16, y, z)).func_177230_c() == Radius9MiniBlock.block) {
							{
								BlockPos _bp = new BlockPos(x - 16, y, z);
								BlockState _bs = Radius9Houseplacer3Block.block.func_176223_P();
								BlockState _bso = this.world.func_180495_p(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
									Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
									if (_property != null && _bs.func_177229_b(_property) != null)
										try {
											_bs = _bs.func_206870_a(_property, entry.getValue());
										} catch (Exception e) {
										}
								}
								this.world.func_180501_a(_bp, _bs, 3);
								if (!this.world.func_201670_d()) {
									BlockPos _bp1 = new BlockPos(x, y, z);
									TileEntity _tileEntity = this.world.func_175625_s(_bp1);
									BlockState _bs1 = this.world.func_180495_p(_bp1);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74757_a("westfacer", (true));
									if (this.world instanceof World)
										((World) this.world).func_184138_a(_bp1, _bs1, _bs1, 3);
								}
							}
						}
						if (this.world.func_180495_p(new BlockPos(x, y, z - 16)).func_177230_c() == Radius9MiniBlock.block) {
							{
								BlockPos _bp = new BlockPos(x, y, z - 16);
								BlockState _bs = Radius9Houseplacer4Block.block.func_176223_P();
								BlockState _bso = this.world.func_180495_p(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
									Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
									if (_property != null && _bs.func_177229_b(_property) != null)
										try {
											_bs = _bs.func_206870_a(_property, entry.getValue());
										} catch (Exception e) {
										}
								}
								this.world.func_180501_a(_bp, _bs, 3);
								if (!this.world.func_201670_d()) {
									BlockPos _bp1 = new BlockPos(x, y, z);
									TileEntity _tileEntity = this.world.func_175625_s(_bp1);
									BlockState _bs1 = this.world.func_180495_p(_bp1);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74757_a("southfacer", (true));
									if (this.world instanceof World)
										((World) this.world).func_184138_a(_bp1, _bs1, _bs1, 3);
								}
							}
						}
						if (this.world.func_180495_p(new BlockPos(x, y, z + 16)).func_177230_c() == Radius9MiniBlock.block) {
							{
								BlockPos _bp = new BlockPos(x, y, z + 16);
								BlockState _bs = Radius9HouseplacerfinalBlock.block.func_176223_P();
								BlockState _bso = this.world.func_180495_p(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
									Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
									if (_property != null && _bs.func_177229_b(_property) != null)
										try {
											_bs = _bs.func_206870_a(_property, entry.getValue());
										} catch (Exception e) {
										}
								}
								this.world.func_180501_a(_bp, _bs, 3);
								if (!this.world.func_201670_d()) {
									BlockPos _bp1 = new BlockPos(x, y, z);
									TileEntity _tileEntity = this.world.func_175625_s(_bp1);
									BlockState _bs1 = this.world.func_180495_p(_bp1);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74757_a("northfacer", (true));
									if (this.world instanceof World)
										((World) this.world).func_184138_a(_bp1, _bs1, _bs1, 3);
								}
							}
						}
					}
					// The template is only placed on a ServerWorld, which also makes the World
					// cast for the random source below valid.
					if (this.world instanceof ServerWorld) {
						Template template = ((ServerWorld) this.world).func_184163_y()
								.func_200220_a(new ResourceLocation("faithfulbackrooms", "9road_debug"));
						// A template that cannot be found is skipped without error.
						if (template != null) {
							// It is placed without rotation or mirroring at y + 32, so an origin
							// at y 20 receives it at y 42.
							template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y + 32), z),
									new PlacementSettings()
											.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false),
									((World) world).field_73012_v);
						}
					} {
						// The origin is replaced here as the last step of the expansion branch,
						// after its tile has already been tagged.
						BlockPos _bp = new BlockPos(x, y, z);
						BlockState _bs = Blocks.field_150357_h.func_176223_P();
						BlockState _bso = this.world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, entry.getValue());
								} catch (Exception e) {
								}
						}
						this.world.func_180501_a(_bp, _bs, 3);
					}
				}
				{
					// This block sits outside the "nohouse" check, so the origin is replaced even
					// when expansion was skipped, and when expansion ran it sets the same state a
					// second time.
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = Blocks.field_150357_h.func_176223_P();
					BlockState _bso = this.world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, entry.getValue());
							} catch (Exception e) {
							}
					}
					this.world.func_180501_a(_bp, _bs, 3);
				}
				// Unregistering stops further tick calls, since the counter stays at or above
				// waitTicks and would otherwise call run again on every tick.
				MinecraftForge.EVENT_BUS.unregister(this);
			}
		}.start(world, 20);
	}
}
