// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

/** A screen: keeps its title, size, buttons and input listeners; draws nothing. */
public abstract class Screen extends AbstractGui implements IGuiEventListener {
	/** children: everything that gets input */
	protected final List<IGuiEventListener> field_230705_e_ = new ArrayList<>();
	/** minecraft */
	protected Minecraft field_230706_i_;
	/** width */
	public int field_230708_k_;
	/** height */
	public int field_230709_l_;
	/** buttons */
	protected final List<Widget> field_230710_m_ = new ArrayList<>();
	/** font */
	protected FontRenderer field_230712_o_;

	protected Screen(ITextComponent title) {
	}

	/** init(Minecraft, width, height): takes the game, font and size, clears the widgets and calls init() */
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		this.field_230706_i_ = minecraft;
		this.field_230712_o_ = minecraft.field_71466_p;
		this.field_230708_k_ = width;
		this.field_230709_l_ = height;
		this.field_230710_m_.clear();
		this.field_230705_e_.clear();
		func_231160_c_();
	}

	/** init: screens add their widgets here */
	protected void func_231160_c_() {
	}

	/** addButton: the widget is kept as a button and as an input listener */
	protected <T extends Widget> T func_230480_a_(T button) {
		field_230710_m_.add(button);
		field_230705_e_.add(button);
		return button;
	}

	/** render: renders the buttons */
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		for (Widget button : field_230710_m_)
			button.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
	}

	/** renderBackground */
	public void func_230446_a_(MatrixStack matrixStack) {
	}

	/** tick */
	public void func_231023_e_() {
	}

	/** onClose: called when the screen is replaced */
	public void func_231164_f_() {
	}

	/** shouldCloseOnEsc */
	public boolean func_231178_ax__() {
		return true;
	}

	/** closeScreen */
	public void func_231175_as__() {
		field_230706_i_.func_147108_a(null);
	}

	/** keyPressed: escape closes the screen */
	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		if (keyCode == 256 && func_231178_ax__()) {
			func_231175_as__();
			return true;
		}
		return false;
	}

	/** mouseClicked: offered to the listeners in turn */
	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		boolean handled = false;
		for (IGuiEventListener listener : new ArrayList<>(field_230705_e_))
			if (listener.func_231044_a_(mouseX, mouseY, button))
				handled = true;
		return handled;
	}

	/** hasShiftDown: left or right shift held */
	public static boolean func_231173_s_() {
		Minecraft minecraft = Minecraft.func_71410_x();
		return minecraft.field_195559_v.isKeyDown(340) || minecraft.field_195559_v.isKeyDown(344);
	}
}
