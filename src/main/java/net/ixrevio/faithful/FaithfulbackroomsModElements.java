/*
 * Builds the mod's sound table, finds and sets up every element class, and holds shared
 * registration lists plus a counter for network message ids. The constructor first fills the
 * static sound map. It then reads the mod jar's annotation scan data and builds each class tagged
 * with ModElement.Tag that directly extends ModElement, passing this object in. Finally it sorts
 * those elements by sortid, calls initElements on each in that order, and registers a variables
 * handler on the Forge event bus. registerSounds only has entries to register after at least one
 * constructor call has filled the static map, and addNetworkMessage hands out ids in call order.
 */
package net.ixrevio.faithful;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class FaithfulbackroomsModElements {
	/**
	 * Filled only by the constructor's annotation scan and then sorted in place, so after
	 * construction it is ordered by ascending sortid.
	 */
	public final List<ModElement> elements = new ArrayList<>();
	/**
	 * These supplier lists start empty and nothing in this class adds to them; each ModElement
	 * receives this object through its elements field, which is how element code can reach them.
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();
	/**
	 * Static, so it is shared by every instance, and each constructor call puts the same keys
	 * again; HashMap.put replaces the value for an existing key, so repeated names never add extra
	 * entries.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	/**
	 * Sounds are filled first, then elements are discovered, sorted and initialised, then the
	 * variables handler is registered; initElements therefore always sees the full sound map and
	 * the complete sorted element list.
	 */
	public FaithfulbackroomsModElements() {
		// Each entry uses the same namespace and path for the map key and for the SoundEvent's own
		// name, so a key such as faithfulbackrooms:hum maps to a SoundEvent named
		// faithfulbackrooms:hum.
		sounds.put(new ResourceLocation("faithfulbackrooms", "hum"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "hum")));
	/*alien poet sounds*/
		sounds.put(new ResourceLocation("faithfulbackrooms", "shephardsphere"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "shephardsphere")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "shephardtone"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "shephardtone")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "starer1"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "starer1")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "starer2"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "starer2")));
	/*chaser sounds*/
		sounds.put(new ResourceLocation("faithfulbackrooms", "chasestart"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "chasestart")));
	/*horror sounds*/
		sounds.put(new ResourceLocation("faithfulbackrooms", "horror1"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "horror1")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "horror3"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "horror3")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "horror4"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "horror4")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "horror6"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "horror6")));
	/*ding ding*/
		sounds.put(new ResourceLocation("faithfulbackrooms", "dingding"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "dingding")));
	/*trapper*/
		sounds.put(new ResourceLocation("faithfulbackrooms", "trapper"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "trapper")));
	/*level -1*/
		sounds.put(new ResourceLocation("faithfulbackrooms", "levelnegative1piano"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "levelnegative1piano")));
	/*elevator*/
		sounds.put(new ResourceLocation("faithfulbackrooms", "buttonpress"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "buttonpress")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "elevatorreaching"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "elevatorreaching")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "doors"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "doors")));
	/*background ambience*/
		sounds.put(new ResourceLocation("faithfulbackrooms", "level0ambience"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "level0ambience")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "level1atmosphere"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "level1atmosphere")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "level1corridor"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "level1corridor")));
		// Resource paths accept lowercase letters, digits, underscore, hyphen, dot and slash, so
		// the hyphen in this name is valid.
		sounds.put(new ResourceLocation("faithfulbackrooms", "level-1corridor"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "level-1corridor")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "level27ambience"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "level27ambience")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "thehubambience"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "thehubambience")));
	/*hound*/
		sounds.put(new ResourceLocation("faithfulbackrooms", "houndbreathe"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "houndbreathe")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "houndhurt"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "houndhurt")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "hounddeath"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "hounddeath")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "starerscream"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "starerscream")));
	/*poweroutage*/
		sounds.put(new ResourceLocation("faithfulbackrooms", "level3ambience"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "level3ambience")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "powerout"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "powerout")));
	/*train*/
		sounds.put(new ResourceLocation("faithfulbackrooms", "trainapproach"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "trainapproach")));
	/*rift*/
		sounds.put(new ResourceLocation("faithfulbackrooms", "l5ambience"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "l5ambience")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "electricdoor"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "electricdoor")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "skinstealerdeath"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "skinstealerdeath")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "skinstealerattack"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "skinstealerattack")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "skinstealerbreath"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "skinstealerbreath")));
	/*deathmoth sounds*/
		sounds.put(new ResourceLocation("faithfulbackrooms", "deathmothliving"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "deathmothliving")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "kestrinefire"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "kestrinefire")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "elevatormusic"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "elevatormusic")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "ketrineshot"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "ketrineshot")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "gunshot3"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "gunshot3")));
	/*pool sounds*/
		sounds.put(new ResourceLocation("faithfulbackrooms", "fillingwater"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "fillingwater")));
	/*level 41*/
		sounds.put(new ResourceLocation("faithfulbackrooms", "phantomfigure"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "phantomfigure")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "smilerwalk"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "smilerwalk")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "smilerbite"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "smilerbite")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "smilerhurt"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "smilerhurt")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "skinstealeridle"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "skinstealeridle")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "skinstealerloop"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "skinstealerloop")));
	/*elevator shaft*/
		sounds.put(new ResourceLocation("faithfulbackrooms", "elevatorshaftamb"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "elevatorshaftamb")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "elevatorcrash"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "elevatorcrash")));
	/*howler sounds*/
		sounds.put(new ResourceLocation("faithfulbackrooms", "entity.howler.step"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "entity.howler.step")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "entity.howler.chase"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "entity.howler.chase")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "entity.partygoer.idle"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "entity.partygoer.idle")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "entity.howlercanon.idle"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "entity.howlercanon.idle")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "entity.howler.death"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "entity.howler.death")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "entity.partygoer.walk"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "entity.partygoer.walk")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "entity.partygoer.hurt"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "entity.partygoer.hurt")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "entity.howler.hurt"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "entity.howler.hurt")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "entity.howler.idle"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "entity.howler.idle")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "entity.partygoer.death"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "entity.partygoer.death")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "howlerhurt2"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "howlerhurt2")));
	/*level 12*/
		sounds.put(new ResourceLocation("faithfulbackrooms", "hint"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "hint")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "level10sfx"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "level10sfx")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "tape1"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "tape1")));
	/*level 3 eats*/
		sounds.put(new ResourceLocation("faithfulbackrooms", "strangeeat"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "strangeeat")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "damageeat"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "damageeat")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "visioneat"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "visioneat")));

		sounds.put(new ResourceLocation("faithfulbackrooms", "healeat"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "healeat")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "lightsout"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "lightsout")));
	/*vine boom*/
		sounds.put(new ResourceLocation("faithfulbackrooms", "vineboom"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "vineboom")));
	/*omega sounds*/
		sounds.put(new ResourceLocation("faithfulbackrooms", "theencounter"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "theencounter")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "damned"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "damned")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "headup"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "headup")));
	/*dispense sounds*/
		sounds.put(new ResourceLocation("faithfulbackrooms", "dispensesfx"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "dispensesfx")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "dispensedenysfx"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "dispensedenysfx")));
	/*space sounds*/
		sounds.put(new ResourceLocation("faithfulbackrooms", "tearinrealityidle"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "tearinrealityidle")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "whoosh"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "whoosh")));
	/*level 4*/
		sounds.put(new ResourceLocation("faithfulbackrooms", "lvl4ambience"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "lvl4ambience")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "lvl7ambience"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "lvl7ambience")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "lvl5ambience"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "lvl5ambience")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "lvl5ambience2"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "lvl5ambience2")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "zoomin"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "zoomin")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "poolsideloop"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "poolsideloop")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "wrenchopen"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "wrenchopen")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "footstepsl"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "footstepsl")));
	/*ambience*/
		sounds.put(new ResourceLocation("faithfulbackrooms", "level9ambience"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "level9ambience")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "trainambience"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "trainambience")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "shopmusic"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "shopmusic")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "levelfunambient"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "levelfunambient")));
		sounds.put(new ResourceLocation("faithfulbackrooms", "level6p1ambience"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "level6p1ambience")));

		sounds.put(new ResourceLocation("faithfulbackrooms", "writing"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "writing")));
		// The same key was already put earlier in the constructor; this second put replaces that
		// SoundEvent with a new one and leaves the map size unchanged.
		sounds.put(new ResourceLocation("faithfulbackrooms", "level5ambience2"), new SoundEvent(new ResourceLocation("faithfulbackrooms", "level5ambience2")));
		try {
			// Scan data comes from the mod file's class files, so tagged classes are found without
			// loading every class in the jar. Any exception from this lookup or the reflection
			// below is caught by the handler at the end of the block.
			ModFileScanData modFileInfo = ModList.get().getModFileById("faithfulbackrooms").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				// The scan data describes annotation types by class name rather than as loaded
				// Class objects, so the match is a string comparison against the nested Tag's
				// binary name, which includes the $ separators.
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					// Only classes whose tag matched are loaded, and Class.forName also runs their
					// static initialisers at this point.
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses pass this check: a tagged class that extends a
					// subclass of ModElement, or that does not extend ModElement, is skipped
					// silently. A class that passes must have a public constructor taking exactly
					// this class, because getClass() is the runtime type used for the lookup.
					if (clazz.getSuperclass() == ModElement.class)
						elements.add((ModElement) clazz.getConstructor(getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			// One failure ends the whole loop: elements built before it stay in the list, later
			// tagged classes are never built, and construction carries on with whatever was
			// collected.
			e.printStackTrace();
		}
		// Collections.sort is stable, so elements with equal sortid keep the order in which the
		// scan's annotation set returned them, and that order is not defined.
		Collections.sort(elements);
		// Runs only after every element exists and the list is sorted, so each element's
		// initElements runs in ascending sortid order and can rely on lower-sortid elements having
		// run first.
		elements.forEach(ModElement::initElements);
		// Registered last, after all element initElements calls have finished, and given this
		// object so it can reach the shared lists and elements.
		MinecraftForge.EVENT_BUS.register(new FaithfulbackroomsModVariables(this));
	}

	/**
	 * Reads the static map, so whatever the constructor put in is registered here. If no instance
	 * has been built yet, the loop registers nothing.
	 */
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// setRegistryName returns the same SoundEvent, so the key is attached as its registry name
		// and the object is registered in one expression.
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	/**
	 * Per-instance counter that starts at 0; each registered message takes the current value, so
	 * the first gets 0, the second 1, and so on.
	 */
	private int messageID = 0;

	/**
	 * Message ids come purely from call order. The id sent with a packet is what picks the decoder
	 * and handler on the other side, so client and server must call this in the same order with
	 * the same message types.
	 */
	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		FaithfulbackroomsMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		// Incremented only after registerMessage returns, so if that call throws, the next
		// registration reuses the same id.
		messageID++;
	}

	/**
	 * These getters return the live lists themselves, so changes made by a caller are seen by this
	 * object and by every other holder of the list.
	 */
	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	public List<Supplier<Enchantment>> getEnchantments() {
		return enchantments;
	}

	/**
	 * Base class for the elements the constructor builds by reflection. A subclass is only picked
	 * up if it carries Tag, extends this class directly, and offers a public constructor that
	 * takes FaithfulbackroomsModElements.
	 */
	public static class ModElement implements Comparable<ModElement> {
		/**
		 * Discovery reads Tag from scan data, not through runtime reflection, so the constructor's
		 * matching does not depend on this retention setting.
		 */
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		/**
		 * Back-reference to the object that built this element, through which subclasses reach the
		 * shared lists, sounds and addNetworkMessage.
		 */
		protected final FaithfulbackroomsModElements elements;
		/**
		 * Ordering key used only by compareTo; lower values are initialised earlier.
		 */
		protected final int sortid;

		public ModElement(FaithfulbackroomsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * No-op by default. The owning constructor calls it once per element, after sorting, so
		 * overrides may depend on elements with a lower sortid having already run.
		 */
		public void initElements() {
		}

		/**
		 * Empty default hook that subclasses override to act on common setup.
		 */
		public void init(FMLCommonSetupEvent event) {
		}

		/**
		 * Empty default hook that subclasses override to act when a server starts.
		 */
		public void serverLoad(FMLServerStartingEvent event) {
		}

		/**
		 * OnlyIn(CLIENT) strips this method from the class on a dedicated server, so it may only
		 * be called on the client side.
		 */
		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Subtraction gives the sign of the ordering, for example sortid 5 against sortid 2
			// gives 3, so the first element sorts after the second; equal sortids give 0.
			return this.sortid - other.sortid;
		}
	}
}
