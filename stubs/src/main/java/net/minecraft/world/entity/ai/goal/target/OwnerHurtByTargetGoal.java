// Stand-in for the host class net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtByTargetGoal extends TargetGoal {
	private final TamableAnimal tameAnimal;
	private LivingEntity ownerLastHurtBy;
	private int timestamp;

	public OwnerHurtByTargetGoal(TamableAnimal tameAnimal) {
		super(tameAnimal, false);
		this.tameAnimal = tameAnimal;
		this.m_7021_(EnumSet.of(Flag.TARGET));
	}

	// canUse: a tame, standing animal whose owner was hurt by a mob since the goal last started
	@Override
	public boolean m_8036_() {
		// The game skips a pet ordered to sit here; this one never does.
		if (!tameAnimal.m_21824_())
			return false;
		LivingEntity owner = tameAnimal.m_142480_();
		if (owner == null)
			return false;
		ownerLastHurtBy = owner.m_21188_();
		return owner.m_21213_() != timestamp && this.canAttack(ownerLastHurtBy, -1.0D) && tameAnimal.m_7757_(ownerLastHurtBy, owner);
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(ownerLastHurtBy);
		LivingEntity owner = tameAnimal.m_142480_();
		if (owner != null)
			timestamp = owner.m_21213_();
	}
}
