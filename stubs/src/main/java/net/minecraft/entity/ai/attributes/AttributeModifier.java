// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/** A change to an attribute's value: an amount added, or a multiplier, under an id. */
public class AttributeModifier {
	private final UUID id;
	private final String name;
	private final double amount;
	private final Operation operation;

	public AttributeModifier(UUID id, String name, double amount, Operation operation) {
		this.id = id;
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	/** getOperation */
	public Operation func_220375_c() {
		return operation;
	}

	/** getAmount */
	public double func_111164_d() {
		return amount;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof AttributeModifier && ((AttributeModifier) o).id.equals(id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public String toString() {
		return "AttributeModifier{amount=" + amount + ", operation=" + operation + ", name='" + name + "', id=" + id + "}";
	}

	public enum Operation {
		ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL
	}
}
