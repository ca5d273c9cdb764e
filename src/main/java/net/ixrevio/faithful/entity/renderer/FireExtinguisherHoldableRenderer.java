/*
 * Client-only registration of how the entity type in FireExtinguisherHoldableItem.arrow is drawn:
 * on ModelRegistryEvent it registers a factory that builds a SpriteRenderer from each render
 * manager.
 */
package net.ixrevio.faithful.entity.renderer;

import net.ixrevio.faithful.item.FireExtinguisherHoldableItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Registers a sprite renderer for the projectile entity of {@link FireExtinguisherHoldableItem}.
 */
@OnlyIn(Dist.CLIENT)
public class FireExtinguisherHoldableRenderer {

    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda runs once per render manager, so the Minecraft client is looked up when a
            // renderer is built, not at registration.
            RenderingRegistry.registerEntityRenderingHandler(FireExtinguisherHoldableItem.arrow,
                    renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
        }
    }
}
