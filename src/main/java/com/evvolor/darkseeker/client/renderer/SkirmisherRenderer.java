/*
 * Renders SkirmisherEntity through the stock humanoid mob renderer, using a vanilla humanoid model
 * layer and a texture under the darkseeker namespace.
 */
package com.evvolor.darkseeker.client.renderer;

import com.evvolor.darkseeker.entity.SkirmisherEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SkirmisherRenderer extends HumanoidMobRenderer<SkirmisherEntity, HumanoidModel<SkirmisherEntity>> {
	public SkirmisherRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(SkirmisherEntity entity) {
		// Parses a new ResourceLocation from the namespace:path string on each call, so every
		// skirmisher uses this one texture.
		return new ResourceLocation("darkseeker:textures/entities/skirmisher.png");
	}
}
