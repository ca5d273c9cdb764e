/*
 * Defines a hostile monster entity type and the hooks that register it with Forge. The static
 * builder result serves as the single shared EntityType for the registry entry, the spawn egg, the
 * attribute map and the client renderer. The constructor subscribes the renderer and attribute
 * handlers to the mod event bus. initElements queues suppliers for the entity and its spawn egg.
 * CustomEntity supplies the behaviour: a melee attack, random walking and random looking, an extra
 * item on death, and sounds looked up by name in the Forge sound registry.
 */
package net.ixrevio.faithful.entity;

import java.util.function.Supplier;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithful.entity.renderer.BigMouthRenderer;
import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@FaithfulbackroomsModElements.ModElement.Tag
public class BigMouthEntity extends FaithfulbackroomsModElements.ModElement {
	/**
	 * Built once at class load, so every supplier and handler below refers to this same instance.
	 * It uses the MONSTER classification, a tracking range of 70 and an update interval of 3. The
	 * custom client factory routes client-side spawns through the packet constructor of
	 * CustomEntity.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(70).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("big_mouth").setRegistryName("big_mouth");

	public BigMouthEntity(FaithfulbackroomsModElements instance) {
		// Both handlers are registered in the constructor because they must be on the mod bus
		// before the model and attribute events fire.
		super(instance, 658);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BigMouthRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new BigMouthEntity.EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
			// Suppliers defer registration to the mod elements' registry pass, but they always
			// return the static type rather than creating a new one.
			elements.entities.add(() -> entity);
			// The spawn egg is bound to the same entity field, so changing the type also changes
			// what the egg spawns.
			elements.items.add(() ->
				new SpawnEggItem(entity, -16777216, -1,
					new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("big_mouth_spawn_egg"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's default attribute builder; each func_233815_a_ call returns
			// the builder, which is reassigned so the four values chain.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 1.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 20);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
			// Without this put, the type would have no attribute map when the event completes.
			event.put(entity, ammma.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory: the packet carries no type, so it delegates to the static
		 * type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is needed so the client can build this modded entity through
			// the custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// In the goal selector a lower priority number wins, so attacking takes precedence
			// over walking (2) and looking around (3).
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, (double) 3, false) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		protected void func_213333_a(DamageSource damageSource, int looting, boolean recentlyHitIn) {
			super.func_213333_a(damageSource, looting, recentlyHitIn);
			// The super call runs first, so the base drops still happen and one ItemStack of
			// Items.field_151103_aS is added after them.
			this.func_199701_a_(new ItemStack(Items.field_151103_aS));
		}
		@Override
		public SoundEvent func_184639_G() {
			// The sound is fetched from the Forge registry by name on each call rather than
			// cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("faithfulbackrooms:starer2"));
		}
		@Override
		public void func_180429_a(BlockPos blockpos, BlockState state) {
			// Each call plays the same named sound with the fixed arguments 0.15f and 1; the block
			// position and state are not used.
			this.func_184185_a((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("faithfulbackrooms:chasestart")),
			0.15f, 1);
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}
	}
}
