// Stand-in for the host class net.minecraft.world.entity.ai.goal.FollowOwnerGoal (no pathfinding: a pet 12 or more blocks away teleports next to its owner, as in the game).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.material.Material;

public class FollowOwnerGoal extends Goal {
	private final TamableAnimal tamable;
	private final float startDistance;
	private LivingEntity owner;

	public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance, boolean canFly) {
		this.tamable = tamable;
		this.startDistance = startDistance;
		this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity owner = tamable.m_142480_();
		// Unlike the game, a pet ordered to sit still follows here.
		if (owner == null || owner.m_5833_() || tamable.m_20280_(owner) < (double) (startDistance * startDistance))
			return false;
		this.owner = owner;
		return true;
	}

	// canContinueToUse: the path would be done at once
	@Override
	public boolean m_8045_() {
		return false;
	}

	@Override
	public void m_8041_() {
		owner = null;
	}

	@Override
	public void m_8037_() {
		if (tamable.m_20280_(owner) >= 144.0D)
			this.teleportToOwner();
	}

	private void teleportToOwner() {
		BlockPos pos = owner.m_142538_();
		for (int i = 0; i < 10; ++i) {
			int x = pos.m_123341_() + randomIntInclusive(-3, 3), y = pos.m_123342_() + randomIntInclusive(-1, 1), z = pos.m_123343_() + randomIntInclusive(-3, 3);
			if ((Math.abs(x - owner.m_20185_()) >= 2.0D || Math.abs(z - owner.m_20189_()) >= 2.0D) && this.canTeleportTo(new BlockPos(x, y, z))) {
				tamable.m_6034_(x + 0.5D, y, z + 0.5D);
				return;
			}
		}
	}

	// a free block above one to stand on
	private boolean canTeleportTo(BlockPos pos) {
		// The game needs a walkable spot with room for the pet's whole box, and not leaves below
		// unless the pet flies; here air over non-air will do.
		return tamable.f_19853_.m_8055_(pos).m_60767_() == Material.f_76296_ && tamable.f_19853_.m_8055_(pos.m_7495_()).m_60767_() != Material.f_76296_;
	}

	private int randomIntInclusive(int min, int max) {
		return tamable.m_21187_().nextInt(max - min + 1) + min;
	}
}
