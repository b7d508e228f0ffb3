/*
 * Declares an entity model for any Entity subtype, together with the layer location it is keyed
 * under and a static factory for its layer definition. The factory returns a mesh holding only its
 * root part, and neither override reads its arguments.
 */
package com.evvolor.darkseeker.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ModelPugilist_Set<T extends Entity> extends EntityModel<T> {
	/**
	 * Key in the darkseeker namespace with layer name main; any lookup of this model's layer has
	 * to use this same namespace, path and layer name.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("darkseeker", "modelpugilist_set"), "main");

	public ModelPugilist_Set(ModelPart root) {
	}

	public static LayerDefinition createBodyLayer() {
		// Blank placeholder: the model's geometry is art that is missing.
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}
}
