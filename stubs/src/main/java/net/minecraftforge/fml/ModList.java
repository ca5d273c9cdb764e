// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraftforge.fml;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Map<String, ModFileInfo> mods = new LinkedHashMap<>();

	public static ModList get() {
		return INSTANCE;
	}

	public ModFileInfo getModFileById(String modid) {
		return mods.get(modid);
	}

	/**
	 * Forge's ModList has no such method; ModLoader fills it here, and a repeated id replaces the
	 * earlier entry.
	 */
	public void add(String modid, ModFileScanData scan) {
		mods.put(modid, new ModFileInfo(new ModFile(scan)));
	}

	public static class ModFileInfo {
		private final ModFile file;

		ModFileInfo(ModFile file) {
			this.file = file;
		}

		public ModFile getFile() {
			return file;
		}
	}

	public static class ModFile {
		private final ModFileScanData scan;

		ModFile(ModFileScanData scan) {
			this.scan = scan;
		}

		public ModFileScanData getScanResult() {
			return scan;
		}
	}
}
