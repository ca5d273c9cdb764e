// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.util.text.ITextComponent;

/** A rectangle on a screen with a message; it keeps its place and focus and draws nothing. */
public abstract class Widget extends AbstractGui implements IGuiEventListener {
	/** x */
	public int field_230690_l_;
	/** y */
	public int field_230691_m_;
	/** width */
	protected int field_230688_j_;
	/** height */
	protected int field_230689_k_;
	/** active */
	public boolean field_230693_o_ = true;
	/** visible */
	public boolean field_230694_p_ = true;
	/** focused */
	protected boolean field_230686_c_;

	public Widget(int x, int y, int width, int height, ITextComponent message) {
		this.field_230690_l_ = x;
		this.field_230691_m_ = y;
		this.field_230688_j_ = width;
		this.field_230689_k_ = height;
	}

	/** render */
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
	}

	/** isFocused */
	public boolean func_230999_j_() {
		return field_230686_c_;
	}

	/** setFocused */
	protected void func_230996_d_(boolean focused) {
		this.field_230686_c_ = focused;
	}

	/** isMouseOver */
	public boolean func_231047_b_(double mouseX, double mouseY) {
		return field_230693_o_ && field_230694_p_ && mouseX >= field_230690_l_ && mouseY >= field_230691_m_ && mouseX < field_230690_l_ + field_230688_j_
				&& mouseY < field_230691_m_ + field_230689_k_;
	}

	/** mouseClicked: a left click inside an active, visible widget calls onClick */
	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		if (button == 0 && func_231047_b_(mouseX, mouseY)) {
			func_230982_a_(mouseX, mouseY);
			return true;
		}
		return false;
	}

	/** onClick */
	public void func_230982_a_(double mouseX, double mouseY) {
	}
}
