/*
 * Defines a creature type with zero attribute values, no spawn egg, no biome spawn entry and an
 * empty setup step. Its instances use flying movement and navigation, and several superclass hooks
 * become no-ops or return fixed results. Only the renderer and attribute handlers are registered,
 * both on the mod bus, because this element has no Forge-bus event method. CustomEntity swaps in
 * flying controllers at construction and re-applies func_189654_d(true) after each superclass
 * func_70636_d step.
 */
package net.ixrevio.faithful.entity;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithful.entity.renderer.PlaceholderRenderer;
import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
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
public class PlaceholderEntity extends FaithfulbackroomsModElements.ModElement {
    /**
     * Uses the MONSTER classification, setTrackingRange(0), and 0.4F by 0.3F passed to
     * func_220321_a. The same static type backs both constructors and the attribute map.
     */
    public static EntityType entity = (EntityType.Builder.func_220322_a(PlaceholderEntity.CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(0).setUpdateInterval(3).setCustomClientFactory(PlaceholderEntity.CustomEntity::new).func_220321_a(0.4F, 0.3F)).func_206830_a("placeholder").setRegistryName("placeholder");

    public PlaceholderEntity(FaithfulbackroomsModElements instance) {
        super(instance, 183);
        FMLJavaModLoadingContext.get().getModEventBus().register(new PlaceholderRenderer.ModelRegisterHandler());
        FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
    }

    @Override
    public void initElements() {
        // Only the entity type is supplied; unlike the other two elements, no spawn egg item is
        // added.
        elements.entities.add(() -> entity);
    }

    /**
     * Left empty, so no spawn placement is registered for this type at common setup.
     */
    @Override
    public void init(FMLCommonSetupEvent event) {
    }

    private static class EntityAttributesRegisterHandler {
        @SubscribeEvent
        public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
            // Sets all five listed attributes to 0, including field_233822_e_, which the other two
            // attribute handlers do not set. The remaining attributes keep MobEntity's defaults.
            AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
            ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0);
            ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 0);
            ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
            ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 0);
            ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0);
            event.put(PlaceholderEntity.entity, ammma.func_233813_a_());
        }
    }

    public static class CustomEntity extends CreatureEntity {
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(PlaceholderEntity.entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 0;
            func_94061_f(true);
            // These run after super(type, world), so they overwrite whatever the superclass
            // constructor stored in field_70765_h and field_70699_by. The navigator is built with
            // field_70170_p, which the superclass has already set by then.
            this.field_70765_h = new FlyingMovementController(this, 10, true);
            this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
        }

        @Override
        public IPacket<?> func_213297_N() {
            return NetworkHooks.getEntitySpawningPacket(this);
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
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
        }

        @Override
        public boolean func_225503_b_(float distance, float damageMultiplier) {
            // Returns false for any distance and multiplier without calling super, so the
            // superclass logic for this hook never runs.
            return false;
        }

        @Override
        public boolean func_70104_M() {
            return false;
        }

        /**
         * This empty body, and the two below it, throw away the superclass behaviour for the given
         * entity, for the no-argument hook, and for the y/onGroundIn/state/pos update.
         */
        @Override
        protected void func_82167_n(Entity entity) {
        }

        @Override
        protected void func_85033_bc() {
        }

        @Override
        protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
        }

        @Override
        public void func_189654_d(boolean ignored) {
            // The ignored argument is replaced by true, so every call through this override stores
            // true, whatever the caller passed.
            super.func_189654_d(true);
        }

        @Override
        public void func_70636_d() {
            super.func_70636_d();
            // Called after super.func_70636_d() on every call, so the stored value is true when
            // this method returns, even if the superclass step changed it.
            this.func_189654_d(true);
        }
    }
}
