// Stand-in for the host class net.minecraft.core.particles.SimpleParticleType (nothing is drawn).
package net.minecraft.core.particles;

public class SimpleParticleType implements ParticleOptions {
}
