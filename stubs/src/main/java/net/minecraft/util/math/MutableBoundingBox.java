// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3i;

public class MutableBoundingBox {
	public int field_78897_a, field_78895_b, field_78896_c, field_78893_d, field_78894_e, field_78892_f;

	public MutableBoundingBox(Vector3i a, Vector3i b) {
		field_78897_a = Math.min(a.func_177958_n(), b.func_177958_n());
		field_78895_b = Math.min(a.func_177956_o(), b.func_177956_o());
		field_78896_c = Math.min(a.func_177952_p(), b.func_177952_p());
		field_78893_d = Math.max(a.func_177958_n(), b.func_177958_n());
		field_78894_e = Math.max(a.func_177956_o(), b.func_177956_o());
		field_78892_f = Math.max(a.func_177952_p(), b.func_177952_p());
	}

	/** expandTo */
	public void func_78888_b(MutableBoundingBox o) {
		field_78897_a = Math.min(field_78897_a, o.field_78897_a);
		field_78895_b = Math.min(field_78895_b, o.field_78895_b);
		field_78896_c = Math.min(field_78896_c, o.field_78896_c);
		field_78893_d = Math.max(field_78893_d, o.field_78893_d);
		field_78894_e = Math.max(field_78894_e, o.field_78894_e);
		field_78892_f = Math.max(field_78892_f, o.field_78892_f);
	}
}
