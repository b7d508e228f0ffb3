/*
 * Runs on every living-entity update tick to drive visual feedback from effects and from
 * persistent-data flags. Each counted effect advances its own tick counter and spawns 7
 * server-side particles each time the counter reaches 20, then resets it. A counter keeps its
 * value when its effect ends and resumes from there later. One-shot flags are consumed on the tick
 * they are seen: each fires its particles or explosion once and is then set back to false.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModMobEffects;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityParticles2Procedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
		// The entity's current level and position are passed, so particles and explosions centre
		// on it.
		execute(event, event.getEntityLiving().f_19853_, event.getEntityLiving().m_20185_(), event.getEntityLiving().m_20186_(), event.getEntityLiving().m_20189_(), event.getEntityLiving());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(DarkseekerModMobEffects.PERFECTION.get())) {
			// While PERFECTION lasts, the counter goes 1, 2, … 20, and on the 20th tick particles
			// spawn and it drops to 0. That gives one burst every 20 ticks.
			entity.getPersistentData().m_128347_("PerfectionParticle", (entity.getPersistentData().m_128459_("PerfectionParticle") + 1));
			if (entity.getPersistentData().m_128459_("PerfectionParticle") == 20) {
				// On a client level this cast fails, so no particles spawn there, yet the counter
				// still resets below.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123797_, (x), (y), (z), 7, 0.5, 1, 0.5, 1);
				entity.getPersistentData().m_128347_("PerfectionParticle", 0);
			}
		}
		// Runs after and apart from the Perfection block, so both effects can show bursts on the
		// same tick.
		if (entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(DarkseekerModMobEffects.MASTER_INSTINCT.get())) {
			entity.getPersistentData().m_128347_("MasterInstinctParticle", (entity.getPersistentData().m_128459_("MasterInstinctParticle") + 1));
			if (entity.getPersistentData().m_128459_("MasterInstinctParticle") == 20) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123808_, (x), (y), (z), 7, 0.5, 1, 0.5, 1);
				entity.getPersistentData().m_128347_("MasterInstinctParticle", 0);
			}
		}
		if (entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(DarkseekerModMobEffects.DRAGOON_CRIT.get())) {
			entity.getPersistentData().m_128347_("DragoonCritParticleActive", (entity.getPersistentData().m_128459_("DragoonCritParticleActive") + 1));
			if (entity.getPersistentData().m_128459_("DragoonCritParticleActive") == 20) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123797_, (x), (y), (z), 7, 0.5, 1, 0.5, 1);
				entity.getPersistentData().m_128347_("DragoonCritParticleActive", 0);
			}
		}
		// The flag is a one-shot trigger for an area hit at the entity's position. The explosion
		// has strength 1 and a null source entity, and BlockInteraction.NONE leaves blocks intact.
		if (entity.getPersistentData().m_128471_("TenkaGokenAoE")) {
			if (world instanceof Level _level) {
				// The explosion is created only on the server side. The flag below is cleared on
				// both sides, so each side consumes its own copy once.
				if (!_level.m_5776_()) {
					_level.m_46511_(null, x, y, z, 1, Explosion.BlockInteraction.NONE);
				}
			}
			entity.getPersistentData().m_128379_("TenkaGokenAoE", false);
		}
		// Unlike the DRAGOON_CRIT counter above, this flag emits one burst of 10 particles right
		// away instead of waiting 20 ticks.
		if (entity.getPersistentData().m_128471_("DragoonCritParticle")) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123808_, (x), (y), (z), 10, 0.5, 1, 0.5, 1);
			entity.getPersistentData().m_128379_("DragoonCritParticle", false);
		}
		// Uses 5 particles, the smallest burst in this method.
		if (entity.getPersistentData().m_128471_("BattleshoutParticle")) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123792_, (x), (y), (z), 5, 0.5, 1, 0.5, 1);
			entity.getPersistentData().m_128379_("BattleshoutParticle", false);
		}
		// Uses the same 20-tick counter pattern as the other effects, with its own key, so its
		// timing does not depend on them.
		if (entity instanceof LivingEntity _livEnt29 && _livEnt29.m_21023_(DarkseekerModMobEffects.DISMISSAL_TIMER.get())) {
			entity.getPersistentData().m_128347_("DismissParticle", (entity.getPersistentData().m_128459_("DismissParticle") + 1));
			if (entity.getPersistentData().m_128459_("DismissParticle") == 20) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123808_, (x), (y), (z), 7, 0.5, 1, 0.5, 1);
				entity.getPersistentData().m_128347_("DismissParticle", 0);
			}
		}
	}
}
