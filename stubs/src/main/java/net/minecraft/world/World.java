// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.storage.IWorldInfo;

/** A level: block states by position (air where nothing was set), tile entities, entities, and the sounds played in it. */
public abstract class World implements IWorld, AutoCloseable {
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));

	public final Random field_73012_v = new Random();
	public final boolean field_72995_K;
	protected final RegistryKey<World> dimension;
	protected final Biome biome;
	protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	protected final IWorldInfo worldInfo;
	/** Every sound played here, by name, in order. */
	public final List<ResourceLocation> playedSounds = new ArrayList<>();

	protected World(IWorldInfo worldInfo, RegistryKey<World> dimension, Biome biome, boolean isRemote) {
		this.worldInfo = worldInfo;
		this.dimension = dimension;
		this.biome = biome;
		this.field_72995_K = isRemote;
	}

	/** The layers of a flat level from y 0 up: the block at a position nothing else was set at (air above them). */
	private BlockState[] flatLayers = new BlockState[0];

	/** Gives this level the layers of its flat generator, from y 0 up. */
	public void setFlatLayers(List<BlockState> layers) {
		flatLayers = layers.toArray(new BlockState[0]);
	}

	private BlockState flatLayer(BlockPos pos) {
		int y = pos.func_177956_o();
		return y >= 0 && y < flatLayers.length ? flatLayers[y] : Blocks.field_150350_a.func_176223_P();
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		BlockState s = blocks.get(new BlockPos(pos));
		return s == null ? flatLayer(pos) : s;
	}

	/**
	 * The flags are ignored, so unlike the game no neighbour update or client notification follows
	 * the change.
	 */
	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		pos = new BlockPos(pos);
		BlockState old = func_180495_p(pos);
		if (old == state)
			return false;
		if (state.func_196958_f() && flatLayer(pos).func_196958_f())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		old.func_177230_c().func_196243_a(old, this, pos, state, false);
		if (state.hasTileEntity() && (old.func_177230_c() != state.func_177230_c() || !tileEntities.containsKey(pos))) {
			TileEntity te = state.func_177230_c().createTileEntity(state, this);
			if (te != null)
				func_175690_a(pos, te);
		}
		if (!field_72995_K)
			state.func_177230_c().func_220082_b(state, this, pos, old, false);
		return true;
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(new BlockPos(pos));
	}

	/** setTileEntity */
	public void func_175690_a(BlockPos pos, TileEntity te) {
		pos = new BlockPos(pos);
		te.func_226984_a_(this, pos);
		tileEntities.put(pos, te);
	}

	/** removeTileEntity */
	public void func_175713_t(BlockPos pos) {
		TileEntity te = tileEntities.remove(new BlockPos(pos));
		if (te != null)
			te.func_145843_s();
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		if (entities.contains(entity))
			return false;
		entity.field_70170_p = this;
		entities.add(entity);
		return true;
	}

	/** All entities in this level. */
	public List<Entity> getEntities() {
		return new ArrayList<>(entities);
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, Predicate<? super T> filter) {
		List<T> out = new ArrayList<>();
		for (Entity e : new ArrayList<>(entities))
			if (clazz.isInstance(e) && e.func_70089_S() && e.func_174813_aQ().func_72326_a(box) && (filter == null || filter.test((T) e)))
				out.add((T) e);
		return out;
	}

	@Override
	public boolean func_226668_i_(Entity entity) {
		for (Entity e : entities)
			if (e != entity && e.func_70089_S() && e.func_174813_aQ().func_72326_a(entity.func_174813_aQ()))
				return false;
		return true;
	}

	/**
	 * Unlike the game's light-based check, only set blocks above in the same column whose material
	 * blocks movement hide the sky; flat layers never do.
	 */
	@Override
	public boolean func_175710_j(BlockPos pos) {
		for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
			BlockPos p = e.getKey();
			if (p.func_177958_n() == pos.func_177958_n() && p.func_177952_p() == pos.func_177952_p() && p.func_177956_o() > pos.func_177956_o() && e.getValue().func_185904_a().func_76230_c())
				return false;
		}
		return true;
	}

	/**
	 * Only the light the block itself gives off, unlike the game, which also counts sky light.
	 */
	@Override
	public int func_201696_r(BlockPos pos) {
		return func_180495_p(pos).getLightValue(this, pos);
	}

	/** isBlockLoaded: a level of the stand-in holds every position */
	public boolean func_175667_e(BlockPos pos) {
		return true;
	}

	/**
	 * One biome for every position, whereas the game looks it up by position.
	 */
	@Override
	public Biome func_226691_t_(BlockPos pos) {
		return biome;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	@Override
	public DynamicRegistries func_241828_r() {
		return DynamicRegistries.get();
	}

	@Override
	public IWorldInfo func_72912_H() {
		return worldInfo;
	}

	/** getDimensionKey */
	public RegistryKey<World> func_234923_W_() {
		return dimension;
	}

	/**
	 * A fixed instance that ignores the world's difficulty and the position, unlike the game.
	 */
	@Override
	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance(0);
	}

	/**
	 * Only records the sound's name; the player, position, volume and pitch are ignored and
	 * nothing is heard, unlike the game.
	 */
	@Override
	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		if (sound != null)
			playedSounds.add(sound.getRegistryName() != null ? sound.getRegistryName() : sound.func_187503_a());
	}

	/** playSound at a point */
	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		func_184133_a(null, new BlockPos(x, y, z), sound, category, volume, pitch);
	}

	/** playSound at a point, for a player */
	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		func_184133_a(player, new BlockPos(x, y, z), sound, category, volume, pitch);
	}

	/** notifyBlockUpdate: nothing listens in this stand-in */
	public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	/** Every position set to a block other than air (a flat level's layers are not listed). */
	public Map<BlockPos, BlockState> getBlocks() {
		Map<BlockPos, BlockState> set = new HashMap<>(blocks);
		set.values().removeIf(BlockState::func_196958_f);
		return set;
	}

	@Override
	public void close() {
	}

	@Override
	public String toString() {
		return "World[" + dimension.func_240901_a_() + "]";
	}
}
