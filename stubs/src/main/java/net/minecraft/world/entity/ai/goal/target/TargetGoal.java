// Stand-in for the host class net.minecraft.world.entity.ai.goal.target.TargetGoal (no line of sight or reachability: the stand-in has no terrain in the way).
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
	protected final Mob f_26135_; // mob
	@Nullable
	protected LivingEntity f_26137_; // targetMob

	public TargetGoal(Mob mob, boolean mustSee) {
		this.f_26135_ = mob;
	}

	// canContinueToUse: the target is still attackable and within follow range
	@Override
	public boolean m_8045_() {
		LivingEntity target = f_26135_.m_5448_() != null ? f_26135_.m_5448_() : f_26137_;
		// The game also stops for a target on the mob's own team or an invulnerable player.
		if (target == null || !f_26135_.m_6779_(target))
			return false;
		double d = this.m_7623_();
		if (f_26135_.m_20280_(target) > d * d)
			return false;
		f_26135_.m_6710_(target);
		return true;
	}

	// getFollowDistance
	protected double m_7623_() {
		return f_26135_.m_21133_(Attributes.f_22277_);
	}

	@Override
	public void m_8041_() {
		f_26135_.m_6710_(null);
		f_26137_ = null;
	}

	// canAttack (TargetingConditions for combat; range 0 or less: any distance)
	protected boolean canAttack(@Nullable LivingEntity target, double range) {
		if (target == null || target == f_26135_ || !f_26135_.m_6779_(target) || f_26135_.m_7307_(target))
			return false;
		// The game shrinks this range for sneaking or invisible targets; here it stays full.
		double d = Math.max(range, 2.0D);
		return range <= 0.0D || f_26135_.m_20280_(target) <= d * d;
	}
}
