// Stand-in for the host class net.minecraft.world.level.Level: keeps and ticks its entities; blocks are grass below y 64, air above.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public abstract class Level implements LevelAccessor {
	private static final BlockState GRASS = new BlockState(Material.f_76315_), AIR = new BlockState(Material.f_76296_);
	public final boolean f_46443_;
	private final List<Entity> entities = new ArrayList<>();
	private long gameTime;
	// accepted, not played or simulated: kept for inspection
	public final List<SoundEvent> sounds = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();

	protected Level(boolean clientSide) {
		f_46443_ = clientSide;
	}

	// glue: the live entity list
	public List<Entity> entities() {
		return entities;
	}

	// glue: one game tick; entities removed since the last tick are dropped, the others tick
	public void tick() {
		gameTime++;
		entities.removeIf(Entity::m_146910_);
		for (Entity entity : List.copyOf(entities))
			if (!entity.m_146910_())
				entity.m_8119_();
	}

	public boolean m_5776_() {
		return f_46443_;
	}

	// getGameTime
	public long m_46467_() {
		return gameTime;
	}

	/**
	 * A second entity that only shares a UUID is added here, whereas the game's server level
	 * refuses it.
	 */
	public boolean m_7967_(Entity entity) {
		entity.f_19853_ = this;
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity)))
			return false;
		if (!entities.contains(entity))
			entities.add(entity);
		return true;
	}

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (!entity.m_146910_() && type.isInstance(entity) && entity.m_142469_().m_82381_(box) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	// getEntity
	@Nullable
	public Entity m_8791_(UUID id) {
		for (Entity entity : entities)
			if (!entity.m_146910_() && entity.m_142081_().equals(id))
				return entity;
		return null;
	}

	// broadcastEntityEvent: accepted
	public void m_7605_(Entity entity, byte event) {
	}

	// explode: recorded, nothing is destroyed or hurt
	public Explosion m_46511_(@Nullable Entity source, double x, double y, double z, float radius, Explosion.BlockInteraction interaction) {
		Explosion explosion = new Explosion(source, x, y, z, radius);
		explosions.add(explosion);
		return explosion;
	}

	public BlockState m_8055_(BlockPos pos) {
		return pos.m_123342_() < 64 ? GRASS : AIR;
	}

	public int m_45524_(BlockPos pos, int amount) {
		// This is always full brightness, whatever pos and amount are, whereas the game works it
		// out from sky and block light.
		return 15;
	}

	public DifficultyInstance m_6436_(BlockPos pos) {
		return new DifficultyInstance();
	}

	// playSound
	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound);
	}

	// playLocalSound
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sounds.add(sound);
	}
}
