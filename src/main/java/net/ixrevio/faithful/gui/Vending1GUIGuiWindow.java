/*
 * Client-side screen for a vending container with one "Insert" button and no text input. The
 * constructor copies the world, block position and player from the container and sets a 176 by 166
 * panel, which the background draw centres on screen. On each foreground pass,
 * DisplayinserttextProcedure decides whether the "Insert a Backdollar" prompt appears. Clicking
 * the button sends button id 0 with the stored position to the server and also runs
 * Vending1GUIGui.handleButtonAction on the client.
 */
package net.ixrevio.faithful.gui;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.procedures.DisplayinserttextProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class Vending1GUIGuiWindow extends ContainerScreen<Vending1GUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Static alias of Vending1GUIGui's map; this window never writes to it.
	 */
	private final static HashMap guistate = Vending1GUIGui.guistate;

	public Vending1GUIGuiWindow(Vending1GUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		// Kept for the label check and the local button handler.
		this.entity = container.entity;
		this.field_146999_f = 176;
		// Also used by the background draw as the texture size, so the image is mapped as 176 by
		// 166.
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("faithfulbackrooms:textures/vending_1_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		// With no text field, rendering is just background, inherited drawing, then the call
		// taking the mouse position.
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		// For a screen 300 tall, l = (300 - 166) / 2 = 67.
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed and passed to the player object; all other keys go to the
		// inherited handler.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		// No extra per-update work, because the screen has no field of its own to update.
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// The procedure is asked again on every foreground pass with a one-entry map holding the
		// player, so the prompt shows or hides as soon as its answer changes.
		if (DisplayinserttextProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Insert a Backdollar", 8, 6, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft minecraft = Minecraft.func_71410_x();
		// Clears the flag that init sets to true.
		minecraft.field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Offsets 15 and 43 are added to field_147003_i and field_147009_r, so the button follows
		// those base values.
		this.func_230480_a_(new Button(this.field_147003_i + 15, this.field_147009_r + 43, 56, 20, new StringTextComponent("Insert"), e -> {
			// The server receives id 0 and the block position; the local call below uses the same
			// values.
			FaithfulbackroomsMod.PACKET_HANDLER.sendToServer(new Vending1GUIGui.ButtonPressedMessage(0, x, y, z));
			Vending1GUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
