// Stand-in for the host class net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.phys.AABB;

public class HurtByTargetGoal extends TargetGoal {
	private boolean alertSameType;
	private int timestamp;
	private final Class<?>[] toIgnoreDamage;
	@Nullable
	private Class<?>[] toIgnoreAlert;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob, true);
		this.toIgnoreDamage = toIgnoreDamage;
		this.m_7021_(EnumSet.of(Flag.TARGET));
	}

	// canUse: the mob was hurt by an attackable mob since the goal last started
	@Override
	public boolean m_8036_() {
		LivingEntity attacker = f_26135_.m_21188_();
		// Unlike the game, a player attacker is not skipped when the universal-anger game rule is
		// on; this stub reads no game rules.
		if (f_26135_.m_21213_() == timestamp || attacker == null)
			return false;
		for (Class<?> c : toIgnoreDamage)
			if (c.isAssignableFrom(attacker.getClass()))
				return false;
		return this.canAttack(attacker, -1.0D);
	}

	// setAlertOthers: mobs of the same class nearby take the attacker as target too
	public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
		this.alertSameType = true;
		this.toIgnoreAlert = toIgnoreAlert;
		return this;
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(f_26135_.m_21188_());
		f_26137_ = f_26135_.m_5448_();
		timestamp = f_26135_.m_21213_();
		if (alertSameType)
			this.alertOthers();
	}

	protected void alertOthers() {
		double d = this.m_7623_();
		LivingEntity attacker = f_26135_.m_21188_();
		AABB box = new AABB(f_26135_.m_20185_() - d, f_26135_.m_20186_() - 10.0D, f_26135_.m_20189_() - d, f_26135_.m_20185_() + 1.0D + d, f_26135_.m_20186_() + 11.0D, f_26135_.m_20189_() + 1.0D + d);
		others:
		for (Mob other : f_26135_.f_19853_.m_6443_(f_26135_.getClass(), box, e -> true)) {
			if (other == f_26135_ || other.m_5448_() != null || other.m_7307_(attacker))
				continue;
			if (f_26135_ instanceof TamableAnimal tamable && tamable.m_142480_() != ((TamableAnimal) other).m_142480_())
				continue;
			if (toIgnoreAlert != null)
				for (Class<?> c : toIgnoreAlert)
					if (other.getClass() == c)
						continue others;
			other.m_6710_(attacker);
		}
	}
}
