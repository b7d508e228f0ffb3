// Stand-in for the host class com.mojang.blaze3d.vertex.VertexConsumer.
package com.mojang.blaze3d.vertex;

/**
 * Empty; Minecraft's declares vertex-writing methods.
 */
public interface VertexConsumer {
}
