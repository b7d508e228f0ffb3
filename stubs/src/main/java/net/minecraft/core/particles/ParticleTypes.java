// Stand-in for the host class net.minecraft.core.particles.ParticleTypes: only the types the mod sends.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123744_ = new SimpleParticleType(), f_123747_ = new SimpleParticleType(),
			f_123749_ = new SimpleParticleType(), f_123766_ = new SimpleParticleType(), f_123792_ = new SimpleParticleType(),
			f_123797_ = new SimpleParticleType(), f_123806_ = new SimpleParticleType(), f_123808_ = new SimpleParticleType(),
			f_123809_ = new SimpleParticleType(), f_123812_ = new SimpleParticleType(), f_123815_ = new SimpleParticleType(),
			f_175821_ = new SimpleParticleType();
}
