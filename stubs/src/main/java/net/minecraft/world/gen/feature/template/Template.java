// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;

/** A structure: blocks at offsets. A structure file that is not shipped loads as an empty template, which places nothing. */
public class Template {
	private final List<BlockPos> offsets = new ArrayList<>();
	private final List<BlockState> states = new ArrayList<>();

	/** func_237144_a_: place the blocks at pos, turned and mirrored as the settings say; true when anything was placed */
	public boolean func_237144_a_(IServerWorld world, BlockPos pos, PlacementSettings settings, Random random) {
		// Unlike the game, this stub turns blocks about the origin rather than the settings'
		// centre, and runs no processors or entities. The random argument is unused.
		for (int i = 0; i < offsets.size(); i++) {
			BlockPos o = offsets.get(i);
			int x = o.func_177958_n(), z = o.func_177952_p();
			if (settings.func_186212_b() == Mirror.LEFT_RIGHT)
				z = -z;
			else if (settings.func_186212_b() == Mirror.FRONT_BACK)
				x = -x;
			Rotation r = settings.func_186215_c();
			int rx = r == Rotation.CLOCKWISE_90 ? -z : r == Rotation.CLOCKWISE_180 ? -x : r == Rotation.COUNTERCLOCKWISE_90 ? z : x;
			int rz = r == Rotation.CLOCKWISE_90 ? x : r == Rotation.CLOCKWISE_180 ? -z : r == Rotation.COUNTERCLOCKWISE_90 ? -x : z;
			BlockState s = states.get(i).func_185902_a(settings.func_186212_b()).func_185907_a(r);
			world.func_180501_a(pos.func_177982_a(rx, o.func_177956_o(), rz), s, 2);
		}
		return !offsets.isEmpty();
	}
}
