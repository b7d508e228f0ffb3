// Stand-in for the host class net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> f_26048_; // targetType
	protected final int f_26049_; // randomInterval
	@Nullable
	protected LivingEntity f_26050_; // target

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		super(mob, mustSee);
		this.f_26048_ = targetType;
		this.f_26049_ = 10;
		this.m_7021_(EnumSet.of(Flag.TARGET));
	}

	// canUse: now and then, the nearest attackable entity of the type within follow range
	@Override
	public boolean m_8036_() {
		if (f_26049_ > 0 && f_26135_.m_21187_().nextInt(f_26049_) != 0)
			return false;
		this.m_26073_();
		return f_26050_ != null;
	}

	// findTarget (players: within the follow range; others: also within 4 blocks up or down)
	protected void m_26073_() {
		double d = this.m_7623_(), dy = f_26048_ == Player.class || Player.class.isAssignableFrom(f_26048_) ? d : 4.0D;
		AABB box = new AABB(f_26135_.m_20185_() - d, f_26135_.m_20186_() - dy, f_26135_.m_20189_() - d, f_26135_.m_20185_() + d, f_26135_.m_20186_() + dy, f_26135_.m_20189_() + d);
		f_26050_ = null;
		double best = -1.0D;
		for (T candidate : f_26135_.f_19853_.m_6443_(f_26048_, box, e -> true)) {
			double dist = f_26135_.m_20280_(candidate);
			if (this.canAttack(candidate, d) && (best < 0.0D || dist < best)) {
				best = dist;
				f_26050_ = candidate;
			}
		}
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(f_26050_);
	}
}
