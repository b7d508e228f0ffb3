/*
 * On every LivingAttackEvent, checks the attacker, the source's m_7639_ entity. If it lacks
 * ABILITY_SWAP_COOLDOWN_EFFECT and has capability ArmorWeight at most 4, a held SPEAR_PASSIVE item
 * rolls to stack SUNDER on the target. A failed roll against a target at SUNDER amplifier 5 or
 * more strips effects and schedules delayed damage. An attacker without the enchantment but
 * holding NPC_SUNDER spends it for an immediate hit instead. Particles and shield sounds at the
 * target's position mark each outcome.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModEnchantments;
import com.evvolor.darkseeker.init.DarkseekerModMobEffects;
import com.evvolor.darkseeker.network.DarkseekerModVariables;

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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class PiercingProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// If the source yields no entity, sourceentity is null and execute returns at once.
			execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (!(sourceentity instanceof LivingEntity _entity && _entity.m_21023_(DarkseekerModMobEffects.ABILITY_SWAP_COOLDOWN_EFFECT.get()))) {
			if ((sourceentity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).ArmorWeight <= 4) {
				if (EnchantmentHelper.m_44843_(DarkseekerModEnchantments.SPEAR_PASSIVE.get(), sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0) {
					// The success chance is 0.15 plus 0.15 per level: level 1 is 0.30, level 3 is
					// 0.60, and from level 6 upward (1.05) every roll succeeds.
					if (Math.random() <= 0.15 + EnchantmentHelper.m_44843_(DarkseekerModEnchantments.SPEAR_PASSIVE.get(), sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) * 0.15) {
						// The amplifier is one more than the existing SUNDER m_19564_ value, or 1
						// when m_21023_ reports none, so the first success already gives amplifier
						// 1.
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.SUNDER.get(), 200,
									(entity instanceof LivingEntity _livEnt53 && _livEnt53.m_21023_(DarkseekerModMobEffects.SUNDER.get()) ? _livEnt53.m_21124_(DarkseekerModMobEffects.SUNDER.get()).m_19564_() : 0) + 1, true,
									true));
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123797_, x, y, z, 30, 0.5, 1, 0.5, 1);
						// m_5776_ chooses between m_5594_ with a null player and m_7785_ at the
						// same coordinates.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
					} else {
						// Only a failed roll can trigger the break: five successes from nothing
						// give amplifiers 1 to 5, and the next miss then fires this branch.
						if ((entity instanceof LivingEntity _livEnt54 && _livEnt54.m_21023_(DarkseekerModMobEffects.SUNDER.get()) ? _livEnt54.m_21124_(DarkseekerModMobEffects.SUNDER.get()).m_19564_() : 0) >= 5) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_(DarkseekerModMobEffects.SUNDER.get());
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_(MobEffects.f_19606_);
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_(MobEffects.f_19617_);
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_(MobEffects.f_19605_);
							// one-shot task that runs after the given number of server ticks
							new Object() {
								private int ticks = 0;
								private float waitTicks;
								private LevelAccessor world;
								public void start(LevelAccessor world, int waitTicks) {
									this.waitTicks = waitTicks;
									MinecraftForge.EVENT_BUS.register(this);
									this.world = world;
								}

								@SubscribeEvent
								public void tick(TickEvent.ServerTickEvent event) {
									if (event.phase == TickEvent.Phase.END) {
										this.ticks++;
										if (this.ticks >= this.waitTicks) {
											run();
										}
									}
								}

								private void run() {
									// Damage is 30 + m_21233_ * (0.06 + 0.02 * level). For
									// example, 20 with level 2 gives 30 + 20 * 0.10 = 32. A
									// non-living target uses -1 as the factor.
									entity.m_6469_(DamageSource.f_19319_, (float) (30 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1f) * (0.06 + EnchantmentHelper.m_44843_(
											DarkseekerModEnchantments.SPEAR_PASSIVE.get(), sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) * 0.02)));
									MinecraftForge.EVENT_BUS.unregister(this);
								}
							}.start(world, 2);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123808_, x, y, z, 60, 0.5, 1, 0.5, 1);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")), SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")), SoundSource.PLAYERS, 1, 1, false);
								}
							}
						}
					}
				} else if (sourceentity instanceof LivingEntity _livEnt55 && _livEnt55.m_21023_(DarkseekerModMobEffects.NPC_SUNDER.get())) {
					// NPC_SUNDER is removed before dealing damage, so each application of the
					// effect pays off only once.
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_21195_(DarkseekerModMobEffects.NPC_SUNDER.get());
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19606_);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19617_);
					// Damage is 10 + m_21223_ * 0.15, dealt at once: 40 gives 16, and a non-living
					// target gives 9.85.
					entity.m_6469_(DamageSource.f_19319_, (float) (10 + (entity instanceof LivingEntity _livEnt54 ? _livEnt54.m_21223_() : -1f) * 0.15));
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")), SoundSource.HOSTILE, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")), SoundSource.HOSTILE, 1, 1, false);
						}
					}
				}
			}
		}
	}
}
