// Stand-in for the host class net.minecraft.world.level.material.Material: only air and grass exist here.
package net.minecraft.world.level.material;

public final class Material {
	public static final Material f_76296_ = new Material(), f_76315_ = new Material();
}
