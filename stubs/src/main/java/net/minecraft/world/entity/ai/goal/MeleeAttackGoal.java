// Stand-in for the host class net.minecraft.world.entity.ai.goal.MeleeAttackGoal (no pathfinding: the mob hits its target when it is within reach).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;

public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob f_25540_; // mob
	private final boolean followingTargetEvenIfNotSeen;
	private int ticksUntilNextAttack;
	private long lastCanUseCheck;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.f_25540_ = mob;
		this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
		this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	// canUse: at most once a second, a living target within reach
	@Override
	public boolean m_8036_() {
		long time = f_25540_.f_19853_.m_46467_();
		if (time - lastCanUseCheck < 20L)
			return false;
		lastCanUseCheck = time;
		LivingEntity target = f_25540_.m_5448_();
		return target != null && target.m_6084_() && this.m_6639_(target) >= f_25540_.m_20280_(target);
	}

	// canContinueToUse: with no path to follow, only a goal that follows unseen targets goes on
	@Override
	public boolean m_8045_() {
		LivingEntity target = f_25540_.m_5448_();
		if (target == null || !target.m_6084_() || !followingTargetEvenIfNotSeen)
			return false;
		return !(target instanceof Player player) || !player.m_5833_() && !player.m_7500_();
	}

	@Override
	public void m_8056_() {
		// Unlike the game's start, the mob is not marked aggressive, and with no stop override a
		// creative or spectator target is not dropped when the goal ends.
		ticksUntilNextAttack = 0;
	}

	@Override
	public void m_8037_() {
		LivingEntity target = f_25540_.m_5448_();
		if (target == null)
			return;
		// faces its target, as the game's move and look controls turn it while it closes in
		f_25540_.m_146922_((float) (Math.atan2(target.m_20189_() - f_25540_.m_20189_(), target.m_20185_() - f_25540_.m_20185_()) * 180.0D / Math.PI) - 90.0F);
		ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
		this.m_6739_(target, f_25540_.m_20280_(target));
	}

	// checkAndPerformAttack
	protected void m_6739_(LivingEntity target, double distSqr) {
		if (distSqr <= this.m_6639_(target) && ticksUntilNextAttack <= 0) {
			ticksUntilNextAttack = 20;
			f_25540_.m_21011_(InteractionHand.MAIN_HAND, false);
			f_25540_.m_7327_(target);
		}
	}

	// getAttackReachSqr
	protected double m_6639_(LivingEntity target) {
		return f_25540_.m_20205_() * 2.0F * f_25540_.m_20205_() * 2.0F + target.m_20205_();
	}
}
