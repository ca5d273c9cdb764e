// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties {
	/** waterlogged */
	public static final BooleanProperty field_208198_y = BooleanProperty.func_177716_a("waterlogged");
	/** facing (all six) */
	public static final DirectionProperty field_208155_H = DirectionProperty.func_177713_a("facing", Direction.values());
	/** horizontal facing */
	public static final DirectionProperty field_208157_J = DirectionProperty.func_177712_a("facing", d -> d.func_176740_k() != Direction.Axis.Y);
	/** open */
	public static final BooleanProperty field_208193_t = BooleanProperty.func_177716_a("open");
	/** powered */
	public static final BooleanProperty field_208194_u = BooleanProperty.func_177716_a("powered");
	/** stairs shape */
	public static final EnumProperty<StairsShape> field_208164_Q = EnumProperty.func_177709_a("shape", StairsShape.class);
	/** double block half */
	public static final EnumProperty<DoubleBlockHalf> field_208163_P = EnumProperty.func_177709_a("half", DoubleBlockHalf.class);
}
