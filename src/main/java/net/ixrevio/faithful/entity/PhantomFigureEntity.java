/*
 * Defines a second mob type that has no goals of its own beyond looking around, refuses a long
 * list of damage kinds, and passes its state to a procedure on each func_70030_z call. The
 * constructor puts the renderer and attribute handlers on the mod bus and puts this object on the
 * Forge bus for biome spawns. initElements adds the entity and spawn egg, and init sets spawn
 * placement. CustomEntity's func_70030_z override sends its world, coordinates and itself, as a
 * string-keyed map, to PhantomFigureOnEntityTickUpdateProcedure.
 */
package net.ixrevio.faithful.entity;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithful.entity.renderer.PhantomFigureRenderer;
import net.ixrevio.faithful.procedures.PhantomFigureOnEntityTickUpdateProcedure;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
@SuppressWarnings({"unchecked"})
public class PhantomFigureEntity extends FaithfulbackroomsModElements.ModElement {
    // Follows the same pattern as the other static entity types, with an extra func_220320_c()
    // call on the builder. CustomEntity::new again serves as both the normal factory and the
    // client factory.
    public static EntityType entity = (EntityType.Builder.func_220322_a(PhantomFigureEntity.CustomEntity::new, EntityClassification.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PhantomFigureEntity.CustomEntity::new).func_220320_c().func_220321_a(0.6F, 1.8F)).func_206830_a("phantom_figure").setRegistryName("phantom_figure");

    public PhantomFigureEntity(FaithfulbackroomsModElements instance) {
        super(instance, 185);
        FMLJavaModLoadingContext.get().getModEventBus().register(new PhantomFigureRenderer.ModelRegisterHandler());
        FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void initElements() {
        elements.entities.add(() -> entity);
        elements.items.add(() -> new SpawnEggItem(entity, -16751002, -16777216, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("phantom_figure_spawn_egg"));
    }

    @SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent event) {
        // Matches this mod's level_1, level_2 and level_3 biomes. The checks are separate ifs
        // rather than else-if, so the flag only records whether any of them matched.
        boolean biomeCriteria = false;
        if (new ResourceLocation("faithfulbackrooms:level_1_biome").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("faithfulbackrooms:level_2_biome").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("faithfulbackrooms:level_3_biome").equals(event.getName()))
            biomeCriteria = true;
        if (!biomeCriteria)
            return;
        // Adds one AMBIENT entry for each matching biome, with weight 1 and a group size of 1.
        event.getSpawns().getSpawner(EntityClassification.AMBIENT).add(new MobSpawnInfo.Spawners(PhantomFigureEntity.entity, 1, 1, 1));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
    }

    private static class EntityAttributesRegisterHandler {
        @SubscribeEvent
        public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
            // Sets only four values, leaving out the fifth attribute the hostile mob sets.
            // Anything not set here keeps the default from MobEntity.func_233666_p_().
            AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
            ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
            ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
            ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
            ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
            event.put(PhantomFigureEntity.entity, ammma.func_233813_a_());
        }
    }

    public static class CustomEntity extends MonsterEntity {
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // Ignores the packet and rebuilds from the shared static type, so both constructors
            // use one EntityType.
            this(PhantomFigureEntity.entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 0;
            func_94061_f(false);
        }

        @Override
        public IPacket<?> func_213297_N() {
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            // LookRandomlyGoal is the only goal this class adds, and nothing is put on the target
            // selector field_70715_bh.
            this.field_70714_bg.func_75776_a(1, new LookRandomlyGoal(this));
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("faithfulbackrooms:phantomfigure"));
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // The checks run top to bottom, and the first match returns false without applying
            // damage. They test the kind of func_76364_f() first (arrow, player, potion, effect
            // cloud), then identity against shared DamageSource constants, then func_94541_c(),
            // then the source's name. Only a source that passes every check reaches
            // super.func_70097_a.
            if (source.func_76364_f() instanceof AbstractArrowEntity)
                return (false);
            if (source.func_76364_f() instanceof PlayerEntity)
                return (false);
            if (source.func_76364_f() instanceof PotionEntity || source.func_76364_f() instanceof AreaEffectCloudEntity)
                return false;
            // These == tests match only the shared static DamageSource instances themselves. A
            // separately built source is not caught by them, though a later check may still catch
            // it.
            if (source == DamageSource.field_76379_h)
                return (false);
            if (source == DamageSource.field_76367_g)
                return (false);
            if (source == DamageSource.field_76369_e)
                return false;
            if (source == DamageSource.field_180137_b)
                return (false);
            if (source.func_94541_c())
                return (false);
            // Name tests compare func_76355_l() by value, so any source reporting "trident" here,
            // or "witherSkull" further down, is refused whichever object it is.
            if (source.func_76355_l().equals("trident"))
                return (false);
            if (source == DamageSource.field_82728_o)
                return (false);
            if (source == DamageSource.field_188407_q)
                return (false);
            if (source == DamageSource.field_82727_n)
                return (false);
            if (source.func_76355_l().equals("witherSkull"))
                return (false);
            return super.func_70097_a(source, amount);
        }

        @Override
        public void func_70030_z() {
            super.func_70030_z();
            // The position is read after super.func_70030_z(), so the procedure sees the values
            // the superclass step left behind.
            double x = func_226277_ct_();
            double y = func_226278_cu_();
            double z = func_226281_cx_();
            Entity entity = this;
            // Builds a fresh HashMap with the keys world, x, y, z and entity, with x, y and z
            // boxed as Double. A new map is made on each call, so this method keeps nothing
            // between calls.
            PhantomFigureOnEntityTickUpdateProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", field_70170_p), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
        }
    }
}
