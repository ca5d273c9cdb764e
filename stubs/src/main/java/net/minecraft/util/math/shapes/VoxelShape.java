// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

/** A shape as a list of boxes, in block units. */
public class VoxelShape {
	private final List<AxisAlignedBB> boxes;

	VoxelShape(List<AxisAlignedBB> boxes) {
		this.boxes = boxes;
	}

	/** withOffset */
	public VoxelShape func_197751_a(double x, double y, double z) {
		List<AxisAlignedBB> out = new ArrayList<>();
		for (AxisAlignedBB b : boxes)
			out.add(b.func_72317_d(x, y, z));
		return new VoxelShape(out);
	}

	/** toBoundingBoxList */
	public List<AxisAlignedBB> func_197756_d() {
		return Collections.unmodifiableList(boxes);
	}
}
