// Stand-in for the host class net.minecraft.world.entity.TamableAnimal.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Unlike the game's tamable animals, none here can be ordered to sit, so the goals that skip or
 * hold back a sitting pet in the game never do so here.
 */
public abstract class TamableAnimal extends Animal {
	private boolean tame;
	@Nullable
	private UUID ownerUUID;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	// isTame
	public boolean m_21824_() {
		return tame;
	}

	// setTame
	public void m_7105_(boolean tame) {
		this.tame = tame;
	}

	// setOwnerUUID
	public void m_21816_(@Nullable UUID uuid) {
		this.ownerUUID = uuid;
	}

	// tame
	public void m_21828_(Player player) {
		// The game also fires the tame-animal advancement trigger here for a server player; this
		// stub only sets the flag and the owner.
		this.m_7105_(true);
		this.m_21816_(player.m_142081_());
	}

	// getOwner: the player with the owner's UUID in this level
	@Nullable
	public LivingEntity m_142480_() {
		if (ownerUUID == null)
			return null;
		for (Entity entity : f_19853_.entities())
			if (entity instanceof Player player && !player.m_146910_() && ownerUUID.equals(player.m_142081_()))
				return player;
		return null;
	}

	// isOwnedBy
	public boolean m_21830_(LivingEntity entity) {
		return entity == this.m_142480_();
	}

	// wantsToAttack
	public boolean m_7757_(LivingEntity target, LivingEntity owner) {
		return true;
	}

	// canAttack: never the owner
	@Override
	public boolean m_6779_(LivingEntity target) {
		return !this.m_21830_(target) && super.m_6779_(target);
	}

	// isAlliedTo: a tame animal is allied to its owner
	@Override
	public boolean m_7307_(Entity other) {
		if (this.m_21824_()) {
			LivingEntity owner = this.m_142480_();
			if (other == owner)
				return true;
			if (owner != null)
				return owner.m_7307_(other);
		}
		return super.m_7307_(other);
	}
}
