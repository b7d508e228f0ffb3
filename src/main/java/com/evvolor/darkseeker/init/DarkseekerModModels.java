/*
 * Registers the layer definitions of three client models when Forge fires the layer-definition
 * event on the mod bus. Because of Dist.CLIENT, this subscriber is only attached on the client.
 */
package com.evvolor.darkseeker.init;

import com.evvolor.darkseeker.client.model.ModelPugilistChest;
import com.evvolor.darkseeker.client.model.ModelPugilist_Horns;
import com.evvolor.darkseeker.client.model.ModelPugilist_Set;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DarkseekerModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each method reference is stored as a supplier keyed by that model's LAYER_LOCATION. The
		// layer itself is built from the supplier later, not during this call.
		event.registerLayerDefinition(ModelPugilistChest.LAYER_LOCATION, ModelPugilistChest::createBodyLayer);
		event.registerLayerDefinition(ModelPugilist_Horns.LAYER_LOCATION, ModelPugilist_Horns::createBodyLayer);
		event.registerLayerDefinition(ModelPugilist_Set.LAYER_LOCATION, ModelPugilist_Set::createBodyLayer);
	}
}
