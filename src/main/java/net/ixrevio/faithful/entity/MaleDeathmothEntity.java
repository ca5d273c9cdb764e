/*
 * Registers the male_deathmoth entity type, its spawn egg, its renderer and its attributes,
 * reusing DeathMothEntity.CustomEntity's behaviour under its own type. The type is built once in a
 * static field at class load and handed to the entity and item lists in initElements. The
 * constructor adds the renderer and attribute handlers to the mod event bus.
 */
package net.ixrevio.faithful.entity;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithful.entity.renderer.MaleDeathmothRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;

@FaithfulbackroomsModElements.ModElement.Tag
public class MaleDeathmothEntity extends FaithfulbackroomsModElements.ModElement {
	/**
	 * AMBIENT classification, with velocity updates, tracking range 100, update interval 3 and a
	 * size of 1.0 by 1.0; the client factory is the packet constructor below.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(100)
			.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.0f, 1.0f)).func_206830_a("male_deathmoth").setRegistryName("male_deathmoth");
	public MaleDeathmothEntity(FaithfulbackroomsModElements instance) {
		super(instance, 164);
		FMLJavaModLoadingContext.get().getModEventBus().register(new MaleDeathmothRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -6711040, -3355648, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("male_deathmoth_spawn_egg"));
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's base attribute map, overrides six attributes, then builds
			// the map and stores it against this entity type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 1.2);
			
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 16);
			
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 4);
			
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 4);
			
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 40);
			
			ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 1.2);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	/** The deathmoth's own behaviour, under this variant's entity type. */
	public static class CustomEntity extends DeathMothEntity.CustomEntity {
		/**
		 * Client spawn path: the packet is not read, and the static entity type is used instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * The raw cast lets this variant's type fit the superclass constructor, and the suppressed
		 * warnings cover only that cast.
		 */
		@SuppressWarnings({"unchecked", "rawtypes"})
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super((EntityType) type, world);
		}
	}
}
