// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.annotation.Annotation;
import java.net.JarURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.Type;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.block.Blocks;
import net.minecraft.item.Items;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.MutableRegistry;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolderRegistry;

/**
 * Does Forge's part for the mods on the class path (each has a META-INF/mods.toml): scans their classes for annotations,
 * constructs each @Mod class, fires the registry events and fills @ObjectHolder fields, then common and client setup.
 * {@link #startServer()} then starts a server with one level per dimension file the mods ship.
 */
public class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static final List<Path> modRoots = new ArrayList<>();
	private static final Map<String, Object> mods = new LinkedHashMap<>();
	private static boolean loaded;

	/** Loads every mod once; later calls return the same mods. */
	public static synchronized Map<String, Object> loadMods() {
		if (loaded)
			return mods;
		loaded = true;
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		// the game's own registrations come first
		Blocks.field_150350_a.getClass();
		Items.field_190931_a.getClass();
		net.minecraft.util.SoundEvents.registerAll();
		List<Class<?>> allClasses = new ArrayList<>();
		Map<String, List<Class<?>>> modClasses = new LinkedHashMap<>();
		try {
			Enumeration<URL> tomls = cl.getResources("META-INF/mods.toml");
			while (tomls.hasMoreElements()) {
				URL toml = tomls.nextElement();
				Path root = rootOf(toml);
				modRoots.add(root);
				String text = new String(Files.readAllBytes(root.resolve("META-INF/mods.toml")), StandardCharsets.UTF_8);
				List<Class<?>> classes = scanClasses(root, cl);
				allClasses.addAll(classes);
				ModFileScanData scan = new ModFileScanData();
				// Unlike Forge's scan, only class-level annotations are recorded, each with an
				// empty map of values; annotations on fields and methods are not recorded.
				for (Class<?> c : classes)
					for (Annotation a : c.getDeclaredAnnotations())
						scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(a.annotationType()), Type.getType(c), c.getName(), Collections.emptyMap()));
				// Mod ids come from a pattern match on mods.toml rather than a TOML parse, and
				// every id in one file gets that file's whole scan and class list.
				Matcher m = MOD_ID.matcher(text);
				while (m.find()) {
					ModList.get().add(m.group(1), scan);
					modClasses.put(m.group(1), classes);
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Could not read the mods on the class path", e);
		}
		ObjectHolderRegistry.findObjectHolders(allClasses);
		CapabilityManager.INSTANCE.injectCapabilities(allClasses);
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Map.Entry<String, List<Class<?>>> mod : modClasses.entrySet()) {
			ModLoadingContext.get().setActiveNamespace(mod.getKey());
			for (Class<?> c : mod.getValue()) {
				// The subscriber's dist and modid settings are ignored here, whereas Forge
				// registers a class only for its listed sides and its own mod.
				Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
				if (sub != null)
					(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
			}
			for (Class<?> c : mod.getValue()) {
				Mod ann = c.getAnnotation(Mod.class);
				if (ann != null && ann.value().equals(mod.getKey())) {
					try {
						mods.put(mod.getKey(), c.getConstructor().newInstance());
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException("Could not construct mod " + mod.getKey(), e);
					}
				}
			}
		}
		for (IForgeRegistry<?> registry : ForgeRegistries.inEventOrder()) {
			postRegister(modBus, registry);
			ObjectHolderRegistry.applyObjectHolders(registry);
		}
		modBus.post(new EntityAttributeCreationEvent());
		// Setup runs on this one thread in a fixed order, with client setup included, and Forge's
		// inter-mod and load-complete events are not posted.
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new ModelRegistryEvent());
		modBus.post(new ColorHandlerEvent.Block(Minecraft.func_71410_x().func_184125_al()));
		modBus.post(new FMLClientSetupEvent());
		ModLoadingContext.get().setActiveNamespace("minecraft");
		MutableRegistry<Biome> biomes = DynamicRegistries.get().func_243612_b(Registry.field_239720_u_);
		List<Biome> loading = new ArrayList<>(ForgeRegistries.BIOMES.getValues());
		for (Biome b : loading)
			biomes.register(b.getRegistryName(), b);
		// A biome named only by a data file is built from its name alone; the file's contents are
		// not read.
		for (ResourceLocation name : dataFiles("worldgen/biome").keySet())
			if (!ForgeRegistries.BIOMES.getKeys().contains(name))
				loading.add(biome(name));
		// as Forge does while biomes load: listeners add to each biome's spawns
		for (Biome b : loading) {
			BiomeLoadingEvent event = new BiomeLoadingEvent(b);
			MinecraftForge.EVENT_BUS.post(event);
			// Only the spawn changes are copied back; unlike Forge, any changes listeners make to
			// generation settings are dropped.
			b.setMobSpawnInfo(event.getSpawns().func_242577_b());
		}
		return mods;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void postRegister(IEventBus bus, IForgeRegistry registry) {
		bus.post(new RegistryEvent.Register(((net.minecraftforge.registries.ForgeRegistry) registry).getRegistryName(), registry));
	}

	/**
	 * Starts a server holding the overworld and one level per dimension file the mods ship, loads the advancement files they ship,
	 * registers commands and fires server starting.
	 */
	public static MinecraftServer startServer() {
		loadMods();
		MinecraftServer server = new MinecraftServer();
		server.createWorld(World.field_234918_g_, biome(new ResourceLocation("minecraft", "plains")));
		// Of each dimension file, only the generator's biome and its flat layers are used.
		for (Map.Entry<ResourceLocation, JsonObject> dim : dataFiles("dimension").entrySet()) {
			ResourceLocation biome = dimensionBiome(dim.getValue());
			server.createWorld(RegistryKey.func_240903_a_(Registry.field_239699_ae_, dim.getKey()), biome == null ? null : biome(biome)).setFlatLayers(flatLayers(dim.getValue()));
		}
		server.func_191949_aK().load(dataFiles("advancements"));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.func_195571_aL().func_197054_a()));
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server));
		return server;
	}

	private static ResourceLocation dimensionBiome(JsonObject dim) {
		JsonObject gen = dim.getAsJsonObject("generator");
		if (gen == null)
			return null;
		JsonElement b = gen.has("settings") && gen.getAsJsonObject("settings").has("biome") ? gen.getAsJsonObject("settings").get("biome")
				: gen.has("biome_source") && gen.getAsJsonObject("biome_source").has("biome") ? gen.getAsJsonObject("biome_source").get("biome") : null;
		return b == null ? null : new ResourceLocation(b.getAsString());
	}

	/** The blocks of a flat generator's layers, from y 0 up (none for another generator). */
	private static List<net.minecraft.block.BlockState> flatLayers(JsonObject dim) {
		List<net.minecraft.block.BlockState> out = new ArrayList<>();
		JsonObject gen = dim.getAsJsonObject("generator");
		if (gen == null || !gen.has("settings") || !gen.getAsJsonObject("settings").has("layers"))
			return out;
		for (JsonElement layer : gen.getAsJsonObject("settings").getAsJsonArray("layers")) {
			net.minecraft.block.Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(layer.getAsJsonObject().get("block").getAsString()));
			for (int i = 0; i < layer.getAsJsonObject().get("height").getAsInt(); i++)
				out.add(block.func_176223_P());
		}
		return out;
	}

	/** The biome of that name: one a mod registered, else one a data file describes, else a plain biome of that name. */
	public static Biome biome(ResourceLocation name) {
		MutableRegistry<Biome> biomes = DynamicRegistries.get().func_243612_b(Registry.field_239720_u_);
		Biome b = biomes.func_82594_a(name);
		if (b == null) {
			b = Biome.plain(name);
			biomes.register(name, b);
		}
		return b;
	}

	/** The data files of the mods under data/<namespace>/<folder>/, by name. */
	public static Map<ResourceLocation, JsonObject> dataFiles(String folder) {
		Map<ResourceLocation, JsonObject> out = new LinkedHashMap<>();
		for (Path root : modRoots) {
			Path data = root.resolve("data");
			if (!Files.isDirectory(data))
				continue;
			try (Stream<Path> namespaces = Files.list(data)) {
				for (Path ns : namespaces.collect(Collectors.toList())) {
					Path dir = ns.resolve(folder);
					if (!Files.isDirectory(dir))
						continue;
					try (Stream<Path> files = Files.list(dir)) {
						for (Path f : files.sorted().collect(Collectors.toList())) {
							String name = f.getFileName().toString();
							// Only .json files directly in the folder are read and subfolders are
							// skipped, whereas the game's data loading also reads nested folders.
							if (!name.endsWith(".json"))
								continue;
							try (Reader r = new InputStreamReader(Files.newInputStream(f), StandardCharsets.UTF_8)) {
								out.put(new ResourceLocation(ns.getFileName().toString().replace("/", ""), name.substring(0, name.length() - 5)), JsonParser.parseReader(r).getAsJsonObject());
							}
						}
					}
				}
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return out;
	}

	private static Path rootOf(URL toml) throws IOException, URISyntaxException {
		if ("jar".equals(toml.getProtocol())) {
			URI jar = ((JarURLConnection) toml.openConnection()).getJarFileURL().toURI();
			FileSystem fs;
			try {
				fs = FileSystems.newFileSystem(Paths.get(jar), (ClassLoader) null);
			} catch (java.nio.file.FileSystemAlreadyExistsException e) {
				fs = FileSystems.getFileSystem(URI.create("jar:" + jar));
			}
			return fs.getPath("/");
		}
		return Paths.get(toml.toURI()).getParent().getParent();
	}

	private static List<Class<?>> scanClasses(Path root, ClassLoader cl) throws IOException {
		List<Class<?>> out = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path p : files.filter(f -> f.toString().endsWith(".class")).sorted().collect(Collectors.toList())) {
				String name = root.relativize(p).toString().replace('\\', '/').replace('/', '.');
				name = name.substring(0, name.length() - ".class".length());
				if (name.startsWith("net.minecraft.") || name.startsWith("net.minecraftforge.") || name.startsWith("com.mojang.") || name.endsWith("module-info") || name.endsWith("package-info"))
					continue;
				try {
					out.add(Class.forName(name, false, cl));
				} catch (Throwable e) {
					// a class that cannot be loaded is not part of the mod's scan
				}
			}
		}
		return out;
	}
}
