// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.gen.treedecorator;

import com.mojang.serialization.Codec;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** A registered kind of tree decorator, with the codec that makes its decorators. */
public class TreeDecoratorType<P extends TreeDecorator> extends ForgeRegistryEntry<TreeDecoratorType<?>> {
	public static final TreeDecoratorType<TrunkVineTreeDecorator> TRUNK_VINE = named("trunk_vine", Codec.unit(TrunkVineTreeDecorator::new));
	public static final TreeDecoratorType<LeaveVineTreeDecorator> LEAVE_VINE = named("leave_vine", Codec.unit(LeaveVineTreeDecorator::new));

	public TreeDecoratorType(Codec<P> codec) {
	}

	private static <P extends TreeDecorator> TreeDecoratorType<P> named(String name, Codec<P> codec) {
		TreeDecoratorType<P> type = new TreeDecoratorType<>(codec);
		type.setRegistryName("minecraft:" + name);
		return type;
	}

	@Override
	public String toString() {
		return "TreeDecoratorType[" + getRegistryName() + "]";
	}
}
