/*
 * Binds a thrown-item renderer to two entity types on the client when Forge asks for entity
 * renderers; both entity types come from another registry class and must already be registered.
 */
package calneno.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The client-only subscription keeps these renderer classes off a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class OurGameMaterialsModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// ThrownItemRenderer draws the entity's item, so these entity types must supply one.
		event.registerEntityRenderer(OurGameMaterialsModEntities.METOZIX_BOW.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(OurGameMaterialsModEntities.METOZIXIUM_CROSSBOW.get(), ThrownItemRenderer::new);
	}
}
