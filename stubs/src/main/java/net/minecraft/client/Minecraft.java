// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;

/** The client game: one instance, made on first use without any window; keeps the open screen, world and player. */
public class Minecraft {
	private static Minecraft instance;

	/** keyboardListener */
	public final KeyboardListener field_195559_v = new KeyboardListener();
	/** fontRenderer */
	public final FontRenderer field_71466_p = new FontRenderer();
	/** player: null until one is set */
	public ClientPlayerEntity field_71439_g;
	/** world: null until one is set */
	public ClientWorld field_71441_e;
	/** currentScreen: null when no screen is open */
	public Screen field_71462_r;

	/** ingameGUI: the HUD; drawing a frame of it fires the overlay events */
	public final net.minecraft.client.gui.IngameGui field_71456_v = new net.minecraft.client.gui.IngameGui(this);
	private final MainWindow mainWindow = new MainWindow(this);

	private final TextureManager textureManager = new TextureManager();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final BlockColors blockColors = new BlockColors();
	/** Size of the GUI area screens are laid out in (a 854x480 window at GUI scale 2). */
	private int scaledWidth = 427;
	private int scaledHeight = 240;

	private Minecraft() {
	}

	/** getInstance */
	public static synchronized Minecraft func_71410_x() {
		if (instance == null)
			instance = new Minecraft();
		return instance;
	}

	/** getMainWindow */
	public MainWindow func_228018_at_() {
		return mainWindow;
	}

	/** getTextureManager */
	public TextureManager func_110434_K() {
		return textureManager;
	}

	/** getItemRenderer */
	public ItemRenderer func_175599_af() {
		return itemRenderer;
	}

	/** getBlockColors */
	public BlockColors func_184125_al() {
		return blockColors;
	}

	/** displayGuiScreen: the old screen gets onClose, the new one is initialised at the GUI size; null closes */
	public void func_147108_a(Screen screen) {
		Screen old = field_71462_r;
		field_71462_r = screen;
		if (old != null && old != screen)
			old.func_231164_f_();
		if (screen != null)
			screen.func_231158_b_(this, scaledWidth, scaledHeight);
	}

	public int getGuiWidth() {
		return scaledWidth;
	}

	public int getGuiHeight() {
		return scaledHeight;
	}
}
