// Stand-in for the host class net.minecraft.world.damagesource.DamageSource.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSource {
	public static final DamageSource f_19307_ = new DamageSource("onFire").m_19380_().m_19383_();
	public static final DamageSource f_19318_ = new DamageSource("generic");
	/**
	 * Not marked as magic here; vanilla also sets the magic flag.
	 */
	public static final DamageSource f_19319_ = new DamageSource("magic").m_19380_();
	public final String f_19326_;
	private boolean bypassArmor, isFire;

	public DamageSource(String msgId) {
		this.f_19326_ = msgId;
	}

	// mobAttack
	public static DamageSource m_19370_(LivingEntity mob) {
		return new EntityDamageSource("mob", mob);
	}

	// playerAttack
	public static DamageSource m_19344_(Player player) {
		return new EntityDamageSource("player", player);
	}

	// getDirectEntity
	@Nullable
	public Entity m_7640_() {
		return this.m_7639_();
	}

	// getEntity
	@Nullable
	public Entity m_7639_() {
		return null;
	}

	// isBypassArmor
	public boolean m_19376_() {
		return bypassArmor;
	}

	// isFire
	public boolean m_19384_() {
		return isFire;
	}

	// bypassArmor
	public DamageSource m_19380_() {
		// Vanilla bypassArmor also zeroes exhaustion.
		bypassArmor = true;
		return this;
	}

	// setIsFire
	public DamageSource m_19383_() {
		isFire = true;
		return this;
	}

	@Override
	public String toString() {
		return "DamageSource (" + f_19326_ + ")";
	}
}
