/*
 * Client-side vending machine screen. Each frame it draws one 435×248 background, eighteen 16×12
 * snack icons and, next to each icon, a stock count read from the tile entity at the container's
 * block position, plus the numbers 1 to 18 and a few fixed captions. Setup creates a snack-number
 * text field and a Transfer button. The button sends a button message for that position to the
 * server and also runs the same handler on the client. Key presses go to the text field while it
 * has focus. Key repeat is switched on during setup and off again when the screen closes.
 */
package net.ixrevio.faithful.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The Forge annotation keeps this class out of a dedicated server, so it may only be touched from
 * client code.
 */
@OnlyIn(Dist.CLIENT)
public class VendingmachineGuiWindow extends ContainerScreen<VendingmachineGui.GuiContainerMod> {
	/**
	 * The world and block coordinates are copied from the container and used together, both to
	 * look up the tile entity and to address the button message.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Raw map shared by reference with VendingmachineGui, so entries put here are visible to that
	 * class under the same keys.
	 */
	private final static HashMap guistate = VendingmachineGui.guistate;
	/**
	 * Assigned only in the setup override, so any method that touches it before setup runs would
	 * throw a NullPointerException.
	 */
	TextFieldWidget numbersnack;

	public VendingmachineGuiWindow(VendingmachineGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel size must be set before the screen's setup runs, because the container screen
		// centres itself using it, e.g. a 855-wide window gives a left edge of (855 - 435) / 2 =
		// 210.
		this.field_146999_f = 435;
		this.field_147000_g = 248;
	}

	/**
	 * Background texture, drawn at its full size with a 1:1 texture mapping.
	 */
	private static final ResourceLocation texture = new ResourceLocation("faithfulbackrooms:textures/vendingmachine.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Draw order matters: the dimmed backdrop goes first, then the container layers and slots,
		// then the hover tooltips, and the text field last so it sits above the panel.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// The field is not registered as a button, so this explicit call is the only place it gets
		// drawn.
		numbersnack.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Colour and blend state are reset before the texture blits so that the icons' transparent
		// pixels blend over the panel.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the panel; this works out to the same left and top offsets that the icon blits
		// below take from the container screen.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// The source region and the texture size are both 435×248, so the whole image is copied
		// unscaled.
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// Each icon binds a new ResourceLocation and then blits a full 16×12 image; the rows step
		// by 27 pixels (48, 75, 102, ...), matching the text rows in the foreground pass.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("faithfulbackrooms:textures/cartf.png"));
		this.func_238463_a_(ms, this.field_147003_i + 37, this.field_147009_r + 48, 0, 0, 16, 12, 16, 12);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("faithfulbackrooms:textures/chlorinetf.png"));
		this.func_238463_a_(ms, this.field_147003_i + 37, this.field_147009_r + 75, 0, 0, 16, 12, 16, 12);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("faithfulbackrooms:textures/cookiestf.png"));
		this.func_238463_a_(ms, this.field_147003_i + 37, this.field_147009_r + 102, 0, 0, 16, 12, 16, 12);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("faithfulbackrooms:textures/darktf.png"));
		this.func_238463_a_(ms, this.field_147003_i + 37, this.field_147009_r + 129, 0, 0, 16, 12, 16, 12);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("faithfulbackrooms:textures/flaretf.png"));
		this.func_238463_a_(ms, this.field_147003_i + 37, this.field_147009_r + 156, 0, 0, 16, 12, 16, 12);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("faithfulbackrooms:textures/greentf.png"));
		this.func_238463_a_(ms, this.field_147003_i + 37, this.field_147009_r + 183, 0, 0, 16, 12, 16, 12);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("faithfulbackrooms:textures/invistf.png"));
		this.func_238463_a_(ms, this.field_147003_i + 325, this.field_147009_r + 48, 0, 0, 16, 12, 16, 12);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("faithfulbackrooms:textures/livertf.png"));
		this.func_238463_a_(ms, this.field_147003_i + 325, this.field_147009_r + 75, 0, 0, 16, 12, 16, 12);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("faithfulbackrooms:textures/milktf.png"));
		this.func_238463_a_(ms, this.field_147003_i + 325, this.field_147009_r + 102, 0, 0, 16, 12, 16, 12);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("faithfulbackrooms:textures/minttf.png"));
		this.func_238463_a_(ms, this.field_147003_i + 325, this.field_147009_r + 129, 0, 0, 16, 12, 16, 12);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("faithfulbackrooms:textures/missingtf.png"));
		this.func_238463_a_(ms, this.field_147003_i + 325, this.field_147009_r + 156, 0, 0, 16, 12, 16, 12);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("faithfulbackrooms:textures/nulltf.png"));
		this.func_238463_a_(ms, this.field_147003_i + 325, this.field_147009_r + 183, 0, 0, 16, 12, 16, 12);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("faithfulbackrooms:textures/reversetf.png"));
		this.func_238463_a_(ms, this.field_147003_i + 253, this.field_147009_r + 48, 0, 0, 16, 12, 16, 12);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("faithfulbackrooms:textures/rockytf.png"));
		this.func_238463_a_(ms, this.field_147003_i + 145, this.field_147009_r + 48, 0, 0, 16, 12, 16, 12);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("faithfulbackrooms:textures/royaltf.png"));
		this.func_238463_a_(ms, this.field_147003_i + 145, this.field_147009_r + 75, 0, 0, 16, 12, 16, 12);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("faithfulbackrooms:textures/styrofoamtf.png"));
		this.func_238463_a_(ms, this.field_147003_i + 145, this.field_147009_r + 102, 0, 0, 16, 12, 16, 12);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("faithfulbackrooms:textures/windshieldtf.png"));
		this.func_238463_a_(ms, this.field_147003_i + 253, this.field_147009_r + 102, 0, 0, 16, 12, 16, 12);
		// Drawn at 252/74 rather than 253/75, so it sits one pixel off the column formed by the
		// entries at x 253.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("faithfulbackrooms:textures/almondtf.png"));
		this.func_238463_a_(ms, this.field_147003_i + 252, this.field_147009_r + 74, 0, 0, 16, 12, 16, 12);
		// Blending is turned back off so that later rendering does not inherit it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			// Closing goes through the client player, which also closes the open container, not
			// only this screen.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// While the field has focus, every key except Escape goes to it and its result is
		// returned, so keys that the base screen would act on (such as the inventory key) do not
		// close the window while the player is typing.
		if (numbersnack.func_230999_j_()) {
			return numbersnack.func_231046_a_(key, b, c);
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// Per-tick update of the field, which drives its blinking cursor.
		numbersnack.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Snack quantities are read from the vending machine's tile entity data
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) (new Object() {
			public double getValue(BlockPos pos, String tag) {
				// The lookup is made against the client's world, so the count shown is whatever
				// that copy of the tile entity holds at render time.
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "mod:cartf"))), 54, 49, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "mod:chlorinetf"))), 53, 76, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "mod:cookiestf"))), 53, 103, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "mod:darktf"))), 53, 130, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "mod:flaretf"))), 53, 157, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "mod:greentf"))), 53, 184, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "mod:reversetf"))), 268, 49, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "mod:rockytf"))), 161, 48, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "mod:royaltf"))), 161, 76, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "mod:styrotf"))), 161, 102, -12829636);
		// The tags read here and for styro are shorter than the matching texture names, so
		// renaming either side needs the key used by whatever writes this data.
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "mod:windtf"))), 269, 103, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "mod:invistf"))), 341, 49, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "mod:livertf"))), 341, 75, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "mod:milktf"))), 341, 102, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "mod:minttf"))), 341, 130, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "mod:missingtf"))), 341, 157, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "mod:nulltf"))), 341, 184, -12829636);
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x, y, z), "mod:almondtf"))), 268, 75, -12829636);
		// The last argument of each draw call is a packed ARGB text colour; both captions sit
		// below the last icon row.
		this.field_230712_o_.func_238421_b_(ms, "MONEY", 131, 209, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "OUTPUT", 209, 209, -10066330);
		// Static snack numbers in three groups: 1 to 6 in the left column, 7 to 9 and 10 to 12 in
		// the two middle columns, and 13 to 18 in the right column, all on the icon row positions.
		this.field_230712_o_.func_238421_b_(ms, "1", 16, 49, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "2", 16, 76, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "3", 16, 103, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "4", 16, 130, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "5", 16, 157, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "6", 16, 184, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "7", 136, 49, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "8", 137, 76, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "9", 136, 103, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "10", 237, 49, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "11", 236, 75, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "12", 235, 103, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "13", 313, 49, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "14", 312, 76, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "15", 312, 103, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "16", 311, 130, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "17", 310, 157, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "18", 309, 184, -12829636);
		// Header line across the top of the panel, drawn in a different colour from the rest of
		// the text.
		this.field_230712_o_.func_238421_b_(ms, "SNACK NUMBER : IMAGE : QUANTITY", 28, 15, -16777216);
	}

	@Override
	public void func_231164_f_() {
		// Undoes the key repeat enabled during setup, so the setting does not leak into gameplay
		// after the screen closes.
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// The base setup computes the panel offsets first, and the field and button positions
		// below depend on those offsets.
		super.func_231158_b_(minecraft, width, height);
		// Key repeat lets a held key (backspace, for example) keep editing the text field.
		minecraft.field_195559_v.func_197967_a(true);
		// Text field that shows a placeholder suggestion while empty
		this.numbersnack = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 307, this.field_147009_r + 201, 120, 20, new StringTextComponent("Snack Number...")) {
			{
				// The placeholder is set as soon as the field is created, because the field starts
				// empty.
				func_195612_c("Snack Number...");
			}

			@Override
			public void func_146191_b(String s) {
				// After inserted text, the placeholder is cleared as soon as the field holds any
				// text.
				super.func_146191_b(s);
				if (this.func_146179_b().isEmpty())
					func_195612_c("Snack Number...");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int i) {
				// After a deletion, the placeholder is brought back once the field becomes empty,
				// e.g. when the last character is deleted.
				super.func_146190_e(i);
				if (this.func_146179_b().isEmpty())
					func_195612_c("Snack Number...");
				else
					func_195612_c(null);
			}
		};
		// The widget is stored in the shared map; a second run of setup replaces the previous
		// entry under the same key.
		guistate.put("text:numbersnack", numbersnack);
		// Raises the length limit so that long input is not cut off at the field's default size.
		numbersnack.func_146203_f(32767);
		// Registering the field as a child lets it receive clicks, focus and typed characters from
		// the screen.
		this.field_230705_e_.add(this.numbersnack);
		// Placed below the text field, which runs from the panel's y 201 to y 221.
		this.func_230480_a_(new Button(this.field_147003_i + 333, this.field_147009_r + 222, 67, 20, new StringTextComponent("Transfer"), e -> {
			// Button id 0 and the block position travel to the server, which is expected to act on
			// the same machine.
			FaithfulbackroomsMod.PACKET_HANDLER.sendToServer(new VendingmachineGui.ButtonPressedMessage(0, x, y, z));
			// The same handler also runs here on the client with identical arguments, straight
			// after the message is queued.
			VendingmachineGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
