/*
 * Registers a player-hunting ambient mob with Forge and defines its behaviour. The constructor
 * puts the renderer and attribute handlers on the mod bus and this element on the game bus for
 * biome loading. initElements, init and the attribute handler all read the one static EntityType,
 * which the packet constructor also reuses on clients. CustomEntity extends MonsterEntity and
 * layers a melee goal with a custom reach formula, retaliation and player targeting over
 * wandering, looking and swimming. It also rejects potion and effect-cloud damage.
 */
package net.ixrevio.faithful.entity;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithful.entity.renderer.HoundRenderer;
import net.minecraft.block.BlockState;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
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
	 * Tracking range is 150, with update interval 3 and velocity updates on; 2.3f and 1.9f go to
	 * func_220321_a. The factory from setCustomClientFactory rebuilds the entity on clients.
	 */
	public static EntityType entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(150).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(2.3f, 1.9f).func_206830_a("hound")
			.setRegistryName("hound"));
	public HoundEntity(FaithfulbackroomsModElements instance) {
		super(instance, 186);
		// The mod bus is where model registration and EntityAttributeCreationEvent are posted, so
		// both handlers must be registered here.
		FMLJavaModLoadingContext.get().getModEventBus().register(new HoundRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		// Registering on the game bus is what delivers BiomeLoadingEvent to addFeatureToBiomes.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The entity supplier hands back the shared static type; the item supplier creates a fresh
		// SpawnEggItem tied to it each time it is called.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -52, -13421773, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("hound_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Each id is checked on its own, and any match sets the flag. For example,
		// faithfulbackrooms:level_3_biome passes, while an unlisted biome returns before the spawn
		// lists are touched.
		if (new ResourceLocation("faithfulbackrooms:level_1_biome").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("faithfulbackrooms:level_2_biome").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("faithfulbackrooms:level_3_biome").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// One AMBIENT spawner with weight 1 and groups of exactly one; the classification is the
		// same one passed to the builder.
		event.getSpawns().getSpawner(EntityClassification.AMBIENT).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs in common setup with NO_RESTRICTIONS, the MOTION_BLOCKING_NO_LEAVES heightmap and
		// MobEntity::func_223315_a as the check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	// Entity Attributes
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// The chained builder starts from the MobEntity base set. Values in order are 0.36,
			// 25, 5, 6, 100 and 1, which differ from the faceling's in the first, second and
			// fourth positions.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, (double) 0.36);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 25);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 5);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 6);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, (double) 100);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, (double) 1);
			// Stored under the static type registered in initElements, so spawned hounds receive
			// these values.
			event.put(HoundEntity.entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is not read; the shared static type rebuilds the client copy.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 10;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends Forge's spawn packet, which the custom client factory consumes through the
			// packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Melee goal at priority 1, built with 1.2 and false. The anonymous subclass replaces
			// func_179512_a with 4 plus the square of the target's func_213311_cf(). For a value
			// of 0.6 that is 4.0 + 0.36 = 4.36, and for 2.0 it is 8.0.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false) {
				protected double func_179512_a(LivingEntity entity) {
					return (double) (4.0 + entity.func_213311_cf() * entity.func_213311_cf());
				}
			});
			// The target goals live in field_70715_bh. HurtByTargetGoal at 2 outranks
			// NearestAttackableTargetGoal at 6, so retaliation wins over picking a player. These
			// numbers are not compared with those in field_70714_bg.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.3));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// SwimGoal has the lowest priority of the four goals in field_70714_bg.
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Targets PlayerEntity, with both boolean flags false.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Ambient, hurt and death sounds are each fetched by id from the Forge sound registry
			// on every call.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("faithfulbackrooms:houndbreathe"));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Ignores pos and blockIn and reuses the howler step sound, passing 0.15f and 1 to
			// func_184185_a.
			func_184185_a((net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("faithfulbackrooms:entity.howler.step")), 0.15f, 1);
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("faithfulbackrooms:houndhurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("faithfulbackrooms:hounddeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// When func_76364_f yields a PotionEntity or an AreaEffectCloudEntity, the hit is
			// refused with false and super is never reached; any other source goes through the
			// inherited handling.
			if (source.func_76364_f() instanceof PotionEntity || source.func_76364_f() instanceof AreaEffectCloudEntity)
				return false;
			return super.func_70097_a(source, amount);
		}
	}
}
