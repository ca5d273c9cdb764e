/*
 * Defines the hound monster: one shared static entity type, its biome spawn entry and ground
 * placement rule, its base attributes, and a MonsterEntity subclass with AI goals,
 * registry-looked-up sounds and two procedure hooks. The constructor puts the renderer and
 * attribute handlers on the mod event bus and this element on the Forge bus, so model
 * registration, attribute creation and biome loading reach this code as events. init adds the
 * placement rule during common setup. Each procedure receives a string-keyed HashMap collected
 * from Stream.of entries.
 */
package net.ixrevio.faithfulbackrooms.entity;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.ixrevio.faithfulbackrooms.FaithfulbackroomsModElements;
import net.ixrevio.faithfulbackrooms.entity.renderer.HoundRenderer;
import net.ixrevio.faithfulbackrooms.procedures.HoundNaturalEntitySpawningConditionProcedure;
import net.ixrevio.faithfulbackrooms.procedures.HoundOnEntityTickUpdateProcedure;
import net.ixrevio.faithfulbackrooms.procedures.HoundOnInitialEntitySpawnProcedure;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@FaithfulbackroomsModElements.ModElement.Tag
public class HoundEntity extends FaithfulbackroomsModElements.ModElement {
	/**
	 * Shared type read by registration, the biome spawner, the placement rule, the attribute map
	 * and both CustomEntity constructors; the client factory lets clients build instances from the
	 * spawn packet, with tracking range 64 and update interval 3.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("hound").setRegistryName("hound");
	/**
	 * Without the Forge bus registration, addFeatureToBiomes never receives BiomeLoadingEvent; the
	 * attribute handler is registered here so it is in place before attributes are created.
	 */
	public HoundEntity(FaithfulbackroomsModElements instance) {
		super(instance, 395);
		FMLJavaModLoadingContext.get().getModEventBus().register(new HoundRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only the biome named faithfulbackrooms:level_1_biome is changed; every other biome
		// returns early with its spawn lists untouched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("faithfulbackrooms:level_1_biome").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// One monster spawner entry with weight 1 and group size exactly 1 (minimum 1, maximum 1).
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Natural spawns use ground placement on the MOTION_BLOCKING_NO_LEAVES heightmap; the
		// predicate hands the final yes or no to the procedure.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					int x = pos.func_177958_n();
					int y = pos.func_177956_o();
					int z = pos.func_177952_p();
					// The keys world, x, y and z are distinct, so the collector keeps all four; a
					// repeated key would keep only its last value.
					return HoundNaturalEntitySpawningConditionProcedure
							.executeProcedure(Stream.of(

									new AbstractMap.SimpleEntry("world", world),

									new AbstractMap.SimpleEntry("x", x),

									new AbstractMap.SimpleEntry("y", y),

									new AbstractMap.SimpleEntry("z", z)

									).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				});
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's defaults and sets four attributes to 0.3, 20, 0 and 5; each
			// call returns the builder, which is reassigned to continue the chain.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 20);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
			event.put(entity, ammma.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the custom client factory; the packet is ignored and the shared static type is
		 * passed on.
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
			// Forge's spawning packet is what makes the client build the entity through the custom
			// client factory and so the constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Superclass goals are kept; new ones get priorities 1 to 5, lower numbers winning
			// within each set.
			super.func_184651_r();
			// Targets the nearest player first, otherwise whatever hurt it.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			// Chases and hits at speed factor 1.2, looks at other CustomEntity instances within 6
			// blocks, otherwise wanders at 0.4.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, CustomEntity.class, (float) 6));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 0.4));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up in the Forge registry by id on every call, not cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("faithfulbackrooms:houndbreathe"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("faithfulbackrooms:houndhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("faithfulbackrooms:hounddeath"));
		}

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
				@Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			// Super runs first and its result is returned unchanged; the procedure receives only
			// the entity.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			HoundOnInitialEntitySpawnProcedure.executeProcedure(Stream.of(

					new AbstractMap.SimpleEntry("entity", entity)

					).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			return retval;
		}

		@Override
		public void func_70030_z() {
			// Superclass behaviour runs before the procedure, which gets this entity's world and
			// the entity on every call.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			HoundOnEntityTickUpdateProcedure.executeProcedure(Stream.of(

					new AbstractMap.SimpleEntry("world", this.field_70170_p),

					new AbstractMap.SimpleEntry("entity", entity)

					).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
