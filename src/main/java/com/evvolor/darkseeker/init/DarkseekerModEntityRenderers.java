/*
 * Maps each of the ten custom entity types to the renderer that draws it, using constructor
 * references as renderer factories. The class subscribes to the mod event bus only on the physical
 * client, so the renderer classes are not loaded through this class on a dedicated server.
 */
package com.evvolor.darkseeker.init;

import com.evvolor.darkseeker.client.renderer.DuelistRenderer;
import com.evvolor.darkseeker.client.renderer.HuntsmanRenderer;
import com.evvolor.darkseeker.client.renderer.LancerRenderer;
import com.evvolor.darkseeker.client.renderer.PugilistRenderer;
import com.evvolor.darkseeker.client.renderer.RoninRenderer;
import com.evvolor.darkseeker.client.renderer.SkirmisherRenderer;
import com.evvolor.darkseeker.client.renderer.SlayerRenderer;
import com.evvolor.darkseeker.client.renderer.SwordsmanRenderer;
import com.evvolor.darkseeker.client.renderer.TargetDummyRenderer;
import com.evvolor.darkseeker.client.renderer.UndeadKnightRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DarkseekerModEntityRenderers {
	/**
	 * Runs once while entity renderers are being set up. Each factory gets its renderer context
	 * later, when the game builds its renderers. The get() calls need DarkseekerModEntities to be
	 * registered already. An entity type added there needs a matching line here before it can be
	 * drawn.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(DarkseekerModEntities.DUELIST.get(), DuelistRenderer::new);
		event.registerEntityRenderer(DarkseekerModEntities.SLAYER.get(), SlayerRenderer::new);
		event.registerEntityRenderer(DarkseekerModEntities.SKIRMISHER.get(), SkirmisherRenderer::new);
		event.registerEntityRenderer(DarkseekerModEntities.HUNTSMAN.get(), HuntsmanRenderer::new);
		event.registerEntityRenderer(DarkseekerModEntities.LANCER.get(), LancerRenderer::new);
		event.registerEntityRenderer(DarkseekerModEntities.RONIN.get(), RoninRenderer::new);
		event.registerEntityRenderer(DarkseekerModEntities.PUGILIST.get(), PugilistRenderer::new);
		event.registerEntityRenderer(DarkseekerModEntities.SWORDSMAN.get(), SwordsmanRenderer::new);
		event.registerEntityRenderer(DarkseekerModEntities.TARGET_DUMMY.get(), TargetDummyRenderer::new);
		event.registerEntityRenderer(DarkseekerModEntities.UNDEAD_KNIGHT.get(), UndeadKnightRenderer::new);
	}
}
