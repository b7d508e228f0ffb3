/*
 * Renders TargetDummyEntity through the stock humanoid mob renderer, using a vanilla humanoid
 * model layer and a texture under the darkseeker namespace.
 */
package com.evvolor.darkseeker.client.renderer;

import com.evvolor.darkseeker.entity.TargetDummyEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TargetDummyRenderer extends HumanoidMobRenderer<TargetDummyEntity, HumanoidModel<TargetDummyEntity>> {
	public TargetDummyRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(TargetDummyEntity entity) {
		// Parses a new ResourceLocation from the namespace:path string on each call, so every
		// target dummy uses this one texture.
		return new ResourceLocation("darkseeker:textures/entities/target_dummy.png");
	}
}
