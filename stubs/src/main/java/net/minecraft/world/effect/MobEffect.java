// Stand-in for the host class net.minecraft.world.effect.MobEffect.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class MobEffect extends ForgeRegistryEntry<MobEffect> {
	/**
	 * Category and colour are dropped; vanilla stores them.
	 */
	protected MobEffect(MobEffectCategory category, int color) {
	}

	// applyEffectTick: the vanilla per-tick work (effects on attributes and movement are not simulated)
	public void m_6742_(LivingEntity entity, int amplifier) {
		if (this == MobEffects.f_19605_) {
			if (entity.m_21223_() < entity.m_21233_())
				entity.m_5634_(1.0F);
		} else if (this == MobEffects.f_19618_) {
			if (entity instanceof Player player && !entity.f_19853_.m_5776_())
				player.m_36324_().m_38707_(amplifier + 1, 1.0F);
		} else if (this == MobEffects.f_19601_) {
			if (entity.m_6336_() == MobType.f_21641_)
				entity.m_6469_(DamageSource.f_19319_, (float) (6 << amplifier));
			else
				entity.m_5634_((float) Math.max(4 << amplifier, 0));
		}
	}

	// isDurationEffectTick
	public boolean m_6584_(int duration, int amplifier) {
		if (this == MobEffects.f_19605_) {
			int k = 50 >> amplifier;
			return k <= 0 || duration % k == 0;
		}
		// Hunger is never a due tick here; vanilla ticks it every tick to add exhaustion.
		return false;
	}

	// addAttributeModifiers (on start)
	public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
	}

	// removeAttributeModifiers (on end)
	public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
	}

	// getDescriptionId
	public String m_19481_() {
		ResourceLocation id = getRegistryName();
		return "effect." + id.m_135827_() + "." + id.m_135815_();
	}
}
