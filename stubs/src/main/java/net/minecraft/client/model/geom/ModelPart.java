// Stand-in for the host class net.minecraft.client.model.geom.ModelPart (empty: no cubes, nothing is drawn).
package net.minecraft.client.model.geom;

public final class ModelPart {
}
