// Stand-in for the host class net.minecraft.client.model.geom.builders.PartDefinition (no cubes or children are added).
package net.minecraft.client.model.geom.builders;

public class PartDefinition {
	PartDefinition() {
	}
}
