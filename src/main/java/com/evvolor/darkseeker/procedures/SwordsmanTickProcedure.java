/*
 * Turns a pending blessing roll stored on a player into a one-shot reward at the end of each
 * player tick. onPlayerTick forwards END-phase ticks to execute. execute reads SwBRNG from the
 * player-variables capability and, for the values 1 to 5, grants one of five 1200-tick blessing
 * effects, plays a matching sound and spawns matching particles. Every taken branch then writes
 * SwBRNG and SwBlessing back to 0 and SwordsmanBlocker to true, syncing after each write, so the
 * same roll does not fire again on the next tick. Any other SwBRNG value leaves the player
 * untouched.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModMobEffects;
import com.evvolor.darkseeker.network.DarkseekerModVariables;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class SwordsmanTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent is posted for both the START and END phases of a tick, so keeping only
		// END makes the body run once per tick per player. The level passed on is the player's own
		// f_19853_ field.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it runs the same logic with a null event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity ends the call before any capability lookup.
		if (entity == null)
			return;
		// SwBRNG is a double, so only the exact values 1.0 to 5.0 select a branch; 0, 6 or 1.5
		// match none and the method does nothing. Each else-if repeats the lookup, and when the
		// capability is absent, orElse supplies a fresh PlayerVariables whose default SwBRNG
		// decides the outcome.
		if ((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DarkseekerModVariables.PlayerVariables())).SwBRNG == 1) {
			// The MobEffectInstance arguments are the effect, a duration of 1200 ticks (60 seconds
			// at 20 ticks per second), amplifier 0, and two true flags. All five branches use the
			// same values and differ only in the effect.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(
						new MobEffectInstance(DarkseekerModMobEffects.BLESSING_OF_FIRE.get(), 1200, 0, (true), (true)));
			if (world instanceof Level _level) {
				// The m_5776_() check picks between two sound calls. When it is false, the sound
				// is sent at a BlockPos built from the entity's coordinates, with a null first
				// argument. Otherwise it is played at the raw double coordinates with a trailing
				// false.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// Particles are only sent when the world is a ServerLevel. The numbers after the
			// position differ by branch: 30, 1, 1, 1, 1 here, 5, 1, 1, 1, 1 for earth and 5, 3, 3,
			// 3, 1 for lightning.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 30, 1, 1, 1, 1);
			{
				// Resetting SwBRNG to 0 is what makes the blessing one-shot: on the next tick none
				// of the five comparisons match. The write goes through ifPresent, so with no
				// capability nothing is stored.
				double _setval = 0;
				entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SwBRNG = _setval;
					// Each of the three writes in this branch calls syncPlayerVariables on its
					// own, so one successful roll causes three syncs.
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// SwBlessing is cleared in the same step as the roll, in every branch.
				double _setval = 0;
				entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SwBlessing = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// SwordsmanBlocker is set to true on every successful branch; nothing in this file
				// sets it back to false.
				boolean _setval = true;
				entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SwordsmanBlocker = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DarkseekerModVariables.PlayerVariables())).SwBRNG == 2) {
			// Earth branch: same order of steps as the fire branch, with BLESSING_OF_EARTH, the
			// zombie door-breaking sound and ParticleTypes.f_123812_.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(
						new MobEffectInstance(DarkseekerModMobEffects.BLESSING_OF_EARTH.get(), 1200, 0, (true), (true)));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.break_wooden_door")), SoundSource.PLAYERS, 1,
							1);
				} else {
					_level.m_7785_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.break_wooden_door")), SoundSource.PLAYERS, 1, 1,
							false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123812_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 1, 1, 1, 1);
			{
				// Same three-write reset as in the fire branch; all five branches end with it.
				double _setval = 0;
				entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SwBRNG = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SwBlessing = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SwordsmanBlocker = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DarkseekerModVariables.PlayerVariables())).SwBRNG == 3) {
			// Lightning branch: BLESSING_OF_LIGHTNING with the lightning impact sound.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(
						new MobEffectInstance(DarkseekerModMobEffects.BLESSING_OF_LIGHTNING.get(), 1200, 0, (true), (true)));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.impact")), SoundSource.PLAYERS, 1,
							1);
				} else {
					_level.m_7785_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.impact")), SoundSource.PLAYERS, 1, 1,
							false);
				}
			}
			// Unlike the other branches, this one passes 3 instead of 1 for the three middle
			// particle arguments.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 3, 3, 3, 1);
			{
				double _setval = 0;
				entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SwBRNG = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SwBlessing = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SwordsmanBlocker = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DarkseekerModVariables.PlayerVariables())).SwBRNG == 4) {
			// Light branch: BLESSING_OF_LIGHT with the bell sound.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(
						new MobEffectInstance(DarkseekerModMobEffects.BLESSING_OF_LIGHT.get(), 1200, 0, (true), (true)));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bell.use")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bell.use")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// The last particle argument is 0 here, where the other four branches pass 1.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123815_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 30, 1, 1, 1, 0);
			{
				double _setval = 0;
				entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SwBRNG = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SwBlessing = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SwordsmanBlocker = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DarkseekerModVariables.PlayerVariables())).SwBRNG == 5) {
			// Frost branch, and the last case, so SwBRNG values above 5 fall through with no
			// effect. Note the effect constant is spelled BLESSINGOF_FROST.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(
						new MobEffectInstance(DarkseekerModMobEffects.BLESSINGOF_FROST.get(), 1200, 0, (true), (true)));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175821_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 30, 1, 1, 1, 1);
			{
				double _setval = 0;
				entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SwBRNG = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SwBlessing = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SwordsmanBlocker = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
