/*
 * Rolls monster critical hits against players with the "Slayer" mastery when a LivingAttackEvent
 * fires. The roll happens only when the attacker is a non-tamable Monster and the player lacks
 * PARRY, DEFENSIVE_STANCE and the f_19617_ effect, and m_21254_ is false. A crit deals extra
 * damage and adds BLEED and a second effect. It raises the victim's Sanity by 30% and every other
 * player's within 10 blocks by 15%, then shows particles and a sound. A failed first roll falls
 * through to a rear-attack roll or, when the m_6350_ values differ, an OVERCONFIDENCE backlash.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModMobEffects;
import com.evvolor.darkseeker.network.DarkseekerModVariables;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class MonsterCritsProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// Level and x, y, z all come from the attacked entity, so particles, sound and the
			// 10-block search centre on the victim, not the attacker.
			execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(),
					event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	/**
	 * The event parameter is not read, so both entry points behave alike; damage whose source
	 * reports no entity ends the call at the null check.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Capability lookups fall back to a fresh default PlayerVariables when absent, so such a
		// player is judged on those default values.
		if (((((entity instanceof Player)
				&& !((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(DarkseekerModMobEffects.PARRY.get())))
				&& !((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21254_()))
				&& (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.contains("Slayer"))
				&& !((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(MobEffects.f_19617_))))
				&& !((entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(DarkseekerModMobEffects.DEFENSIVE_STANCE.get()))))
				&& (!(sourceentity instanceof TamableAnimal) && sourceentity instanceof Monster)) {
			// crit chance grows with sanity and shrinks with armor
			if (Math.random() <= 0.08 + (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DarkseekerModVariables.PlayerVariables())).Sanity * 0.002
					- (entity instanceof LivingEntity _livEnt20 ? _livEnt20.m_21230_() : 0) * 0.003) {
				// Reached with chance 0.08 + Sanity × 0.002 − m_21230_ × 0.003; Sanity 50 and
				// m_21230_ 10 give 0.15. Damage is 10 + m_21233_ × 0.1, so 20 gives 12.
				entity.m_6469_(DamageSource.f_19318_,
						(float) (10 + ((entity instanceof LivingEntity _livEnt26 ? _livEnt26.m_21233_() : -1)) * 0.1));
				// BLEED lasts 200 ticks with amplifier ceil(Sanity × 0.01): Sanity 0 gives 0, 50
				// gives 1, 150 gives 2.
				if (entity instanceof LivingEntity _livingEntity34)
					_livingEntity34.m_7292_(new MobEffectInstance(
							(DarkseekerModMobEffects.BLEED.get()), 200, (int) Math.ceil((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DarkseekerModVariables.PlayerVariables())).Sanity * 0.01)));
				if (entity instanceof LivingEntity _livingEntity40)
					_livingEntity40.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 30, 0));
				{
					// The new Sanity is round(Sanity × 1.3), so 50 becomes 65 and 0 stays 0. It is
					// stored only if the capability is present.
					double _setval = Math.round((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DarkseekerModVariables.PlayerVariables())).Sanity
							+ (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DarkseekerModVariables.PlayerVariables())).Sanity * 0.3);
					entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Sanity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					// The zero-size box grown by 10 on every side is a 20-block cube around the
					// victim. Every entity type is collected, and the distance sort does not
					// change the outcome since each match is handled alike.
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// The victim is skipped so it gets only the 1.3 factor, not 1.15 on top;
						// each other player goes from, say, 40 to 46.
						if ((!(entityiterator == entity)
								&& (entityiterator instanceof Player))) {
							{
								double _setval = Math
										.round((entityiterator.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DarkseekerModVariables.PlayerVariables())).Sanity
												+ (entityiterator.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DarkseekerModVariables.PlayerVariables())).Sanity * 0.15);
								entityiterator.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Sanity = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
						}
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123808_, x, y, z, 10, 0.5, 1, 0.5, 1);
				// On the server the sound is broadcast with no excluded player; on a client it is
				// only played locally.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("entity.evoker.cast_spell")),
								SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("entity.evoker.cast_spell")),
								SoundSource.PLAYERS, 1, 1, false);
					}
				}
			} else {
				// attacked from behind: both face the same way
				if ((entity.m_6350_()) == (sourceentity.m_6350_())) {
					// Reached only after the first roll failed, so a rear hit gets two independent
					// rolls. With Sanity 0 and m_21230_ 0 the total chance is 0.08 + 0.92 × 0.28 ≈
					// 0.34.
					if (Math.random() <= 0.28 + (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DarkseekerModVariables.PlayerVariables())).Sanity * 0.002
							- (entity instanceof LivingEntity _livEnt59 ? _livEnt59.m_21230_() : 0) * 0.003) {
						// Same outcome as the first crit branch: damage, BLEED, the second effect,
						// Sanity gains for the victim and nearby players, particles and sound.
						entity.m_6469_(DamageSource.f_19318_,
								(float) (10 + ((entity instanceof LivingEntity _livEnt65 ? _livEnt65.m_21233_() : -1)) * 0.1));
						if (entity instanceof LivingEntity _livingEntity71)
							_livingEntity71.m_7292_(new MobEffectInstance(
									(DarkseekerModMobEffects.BLEED.get()), 200, (int) Math.ceil((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new DarkseekerModVariables.PlayerVariables())).Sanity * 0.01)));
						if (entity instanceof LivingEntity _livingEntity77)
							_livingEntity77.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 30, 0));
						{
							double _setval = Math.round((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DarkseekerModVariables.PlayerVariables())).Sanity
									+ (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new DarkseekerModVariables.PlayerVariables())).Sanity * 0.3);
							entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Sanity = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world
									.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10.0), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								if (!(entityiterator == entity) && (entityiterator instanceof Player)) {
									{
										double _setval = Math
												.round((entityiterator.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DarkseekerModVariables.PlayerVariables())).Sanity
														+ (entityiterator.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DarkseekerModVariables.PlayerVariables())).Sanity * 0.15);
										entityiterator.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.Sanity = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
								}
							}
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123808_, x, y, z, 10, 0.5, 1, 0.5, 1);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(x, y, z),
										ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("entity.evoker.cast_spell")),
										SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("entity.evoker.cast_spell")),
										SoundSource.PLAYERS, 1, 1, false);
							}
						}
					}
				} else {
					// Reached when the first roll failed and the two m_6350_ values differ. Only a
					// victim under OVERCONFIDENCE_EFFECT rolls here, at 0.2 + amplifier × 0.1, so
					// amplifier 2 gives 0.4.
					if (((entity instanceof LivingEntity _livEnt98
							&& _livEnt98.m_21023_(DarkseekerModMobEffects.OVERCONFIDENCE_EFFECT.get())
							&& Math.random() <= (0.2 + ((entity instanceof LivingEntity _livEnt104
									&& _livEnt104.m_21023_(DarkseekerModMobEffects.OVERCONFIDENCE_EFFECT.get()))
											? _livEnt104.m_21124_(DarkseekerModMobEffects.OVERCONFIDENCE_EFFECT.get()).m_19564_()
											: 0) * 0.1)))) {
						// This backlash deals 30% of m_21233_, so 20 gives 6, with no BLEED or
						// Sanity change. The shared static DamageSource carries no entity, so the
						// attack event this damage raises returns at the null check rather than
						// re-entering this logic.
						entity.m_6469_(DamageSource.f_19318_,
								(float) ((entity instanceof LivingEntity _livEnt112 ? _livEnt112.m_21233_() : -1) * 0.3));
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123808_, x, y, z, 10, 0.5, 1, 0.5, 1);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(x, y, z),
										ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("entity.evoker.cast_spell")),
										SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("entity.evoker.cast_spell")),
										SoundSource.PLAYERS, 1, 1, false);
							}
						}
					}
				}
			}
		}
	}
}
