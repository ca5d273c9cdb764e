// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ITickList;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraft.world.storage.IWorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** A server level: scheduled block ticks run as the server ticks, then every entity ticks. */
public class ServerWorld extends World implements IServerWorld {
	private final MinecraftServer server;
	private final BlockTicks blockTicks = new BlockTicks();
	private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();
	private long time;

	public ServerWorld(MinecraftServer server, IWorldInfo worldInfo, RegistryKey<World> dimension, Biome biome) {
		super(worldInfo, dimension, biome, false);
		this.server = server;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	/** getStructureTemplateManager */
	public TemplateManager func_184163_y() {
		return server.func_240792_aT_();
	}

	@Override
	public ITickList<Block> func_205220_G_() {
		return blockTicks;
	}

	/** getSavedData */
	public DimensionSavedDataManager func_217481_x() {
		return savedData;
	}

	/** getPlayers */
	public List<ServerPlayerEntity> func_217490_a() {
		List<ServerPlayerEntity> out = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof ServerPlayerEntity)
				out.add((ServerPlayerEntity) e);
		return out;
	}

	/** spawnParticle: nothing is shown on a server stand-in */
	public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Always 0 here, while the game's ServerWorld returns how many players the particle packet
		// was sent to.
		return 0;
	}

	/** One server tick of this level: the world-tick event, due block ticks, random ticks, entities. */
	public void tick() {
		// Both world-tick events are posted inside tick() here, while Forge posts them from the
		// server loop just before and after it calls the level's tick.
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, this));
		time++;
		blockTicks.runDue();
		randomTicks();
		for (Entity e : new ArrayList<>(entities)) {
			if (!e.func_70089_S()) {
				entities.remove(e);
				continue;
			}
			if (e.field_70170_p == this)
				e.func_70071_h_();
		}
		entities.removeIf(e -> !e.func_70089_S());
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, this));
	}

	/** As the game does by default: 3 random positions in each 16x16x16 section that holds blocks; a randomly ticking block there gets its random tick. */
	private void randomTicks() {
		Set<BlockPos> sections = new HashSet<>();
		for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet())
			if (!e.getValue().func_196958_f())
				sections.add(new BlockPos(e.getKey().func_177958_n() >> 4, e.getKey().func_177956_o() >> 4, e.getKey().func_177952_p() >> 4));
		for (BlockPos section : sections)
			for (int i = 0; i < 3; i++) {
				BlockPos pos = new BlockPos((section.func_177958_n() << 4) + field_73012_v.nextInt(16), (section.func_177956_o() << 4) + field_73012_v.nextInt(16),
						(section.func_177952_p() << 4) + field_73012_v.nextInt(16));
				BlockState state = func_180495_p(pos);
				if (state.func_177230_c().func_149653_t(state))
					state.func_177230_c().func_225542_b_(state, this, pos, field_73012_v);
			}
	}

	private final class BlockTicks implements ITickList<Block> {
		private final List<Object[]> scheduled = new ArrayList<>();

		@Override
		public boolean func_205359_a(BlockPos pos, Block target) {
			for (Object[] t : scheduled)
				if (t[0].equals(pos) && t[1] == target)
					return true;
			return false;
		}

		@Override
		public void func_205360_a(BlockPos pos, Block target, int delay) {
			if (!func_205359_a(new BlockPos(pos), target))
				scheduled.add(new Object[]{new BlockPos(pos), target, time + Math.max(delay, 1)});
		}

		void runDue() {
			List<Object[]> due = new ArrayList<>();
			for (Iterator<Object[]> it = scheduled.iterator(); it.hasNext();) {
				Object[] t = it.next();
				if ((long) t[2] <= time) {
					due.add(t);
					it.remove();
				}
			}
			for (Object[] t : due) {
				BlockPos pos = (BlockPos) t[0];
				BlockState state = func_180495_p(pos);
				if (state.func_177230_c() == t[1])
					state.func_177230_c().func_225534_a_(state, ServerWorld.this, pos, field_73012_v);
			}
		}
	}
}
