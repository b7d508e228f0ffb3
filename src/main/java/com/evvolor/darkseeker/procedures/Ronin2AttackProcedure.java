/*
 * Handles every living-entity attack from the attacker's side, taking the attacker from the damage
 * source's m_7639_ and the target's position. An attacker without ABILITY_SWAP_COOLDOWN_EFFECT and
 * with ArmorWeight at most 1 first advances a Sen counter in its persistent data. The counter's
 * ceiling depends on the TACHI_PASSIVE level of the item from m_21205_. The attacker's first
 * present marker effect, checked in the order RONIN_2_ATTACK_1, 2 and 3, then decides the outcome:
 * deep wounds on the target, delayed area damage to monsters, or delayed heavy damage to the
 * target. At TACHI_PASSIVE level 4 each branch also stacks MEDITATION, and each branch removes its
 * marker so it fires once.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModEnchantments;
import com.evvolor.darkseeker.init.DarkseekerModMobEffects;
import com.evvolor.darkseeker.network.DarkseekerModVariables;

import java.util.Comparator;
import java.util.List;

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
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class Ronin2AttackProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The target's coordinates anchor the sound, the area search and the particles.
			execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// An attacker carrying the cooldown effect skips everything, including the Sen update. An
		// attacker that is not a LivingEntity passes this check.
		if (!(sourceentity instanceof LivingEntity _livEnt18 && _livEnt18.m_21023_(DarkseekerModMobEffects.ABILITY_SWAP_COOLDOWN_EFFECT.get()))) {
			// An entity without the capability reads ArmorWeight from a new PlayerVariables.
			if ((sourceentity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).ArmorWeight <= 1) {
				if (EnchantmentHelper.m_44843_(DarkseekerModEnchantments.TACHI_PASSIVE
						.get(), (sourceentity instanceof LivingEntity _livEnt23 ? _livEnt23.m_21205_() : ItemStack.f_41583_)) == 1) {
					// At level 1, Sen rises by one per qualifying attack until it reaches 6.
					// Levels 2 and 3 or more raise that ceiling to 12 and 18. Level 4 also lands
					// in the third branch, so its ceiling is 18.
					if (sourceentity.getPersistentData().m_128459_("Sen") < 6) {
						sourceentity.getPersistentData().m_128347_("Sen", (sourceentity.getPersistentData().m_128459_("Sen") + 1));
					} else if (sourceentity.getPersistentData().m_128459_("Sen") >= 7) {
						sourceentity.getPersistentData().m_128347_("Sen", 0);
					}
				} else if (EnchantmentHelper.m_44843_(DarkseekerModEnchantments.TACHI_PASSIVE
						.get(), (sourceentity instanceof LivingEntity _livEnt35 ? _livEnt35.m_21205_() : ItemStack.f_41583_)) == 2) {
					if (sourceentity.getPersistentData().m_128459_("Sen") < 12) {
						sourceentity.getPersistentData().m_128347_("Sen", (sourceentity.getPersistentData().m_128459_("Sen") + 1));
					} else if (sourceentity.getPersistentData().m_128459_("Sen") >= 13) {
						sourceentity.getPersistentData().m_128347_("Sen", 0);
					}
				} else if (EnchantmentHelper.m_44843_(DarkseekerModEnchantments.TACHI_PASSIVE
						.get(), (sourceentity instanceof LivingEntity _livEnt47 ? _livEnt47.m_21205_() : ItemStack.f_41583_)) >= 3) {
					if (sourceentity.getPersistentData().m_128459_("Sen") < 18) {
						sourceentity.getPersistentData().m_128347_("Sen", (sourceentity.getPersistentData().m_128459_("Sen") + 1));
					} else if (sourceentity.getPersistentData().m_128459_("Sen") >= 19) {
						sourceentity.getPersistentData().m_128347_("Sen", 0);
					}
				}
				// The else-if chain means at most one marker is handled per attack, even if
				// several are present.
				if (sourceentity instanceof LivingEntity _livEnt84 && _livEnt84.m_21023_(DarkseekerModMobEffects.RONIN_2_ATTACK_1.get())) {
					if (entity instanceof LivingEntity _entity) {
						_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.DEEP_WOUNDS.get(), 600, 1));
					}
					// The server uses m_5594_ with a null player, and the client uses m_7785_;
					// both play bloody_slash at 0.2 volume.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("darkseeker:bloody_slash")), SoundSource.PLAYERS, 0.2f, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("darkseeker:bloody_slash")), SoundSource.PLAYERS, 0.2f, 1, false);
						}
					}
					if (EnchantmentHelper.m_44843_(DarkseekerModEnchantments.TACHI_PASSIVE
							.get(), (sourceentity instanceof LivingEntity _livEnt116 ? _livEnt116.m_21205_() : ItemStack.f_41583_)) == 4) {
						// Without MEDITATION the reading is 0, so the new amplifier is 2. A
						// reading of 18 gives 20, and a reading of 20 or more skips the reapply.
						if (((sourceentity instanceof LivingEntity _livEnt128 && _livEnt128.m_21023_(DarkseekerModMobEffects.MEDITATION.get())) ? _livEnt128.m_21124_(DarkseekerModMobEffects.MEDITATION.get()).m_19564_()
								: 0) < 20) {
							if (sourceentity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.MEDITATION.get(), 200,
										((sourceentity instanceof LivingEntity _livEnt147 && _livEnt147.m_21023_(DarkseekerModMobEffects.MEDITATION.get())) ? _livEnt147.m_21124_(DarkseekerModMobEffects.MEDITATION.get()).m_19564_()
												: 0)
												+ 2,
										true, true));
						}
					}
					// Removing the marker here makes the next attack fall through unless the
					// marker is applied again.
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_21195_(DarkseekerModMobEffects.RONIN_2_ATTACK_1.get());
				} else if (sourceentity instanceof LivingEntity _livEnt160 && _livEnt160.m_21023_(DarkseekerModMobEffects.RONIN_2_ATTACK_2.get())) {
					{
						Vec3 _center = new Vec3(x, y, z);
						// Inflating a zero-size box by 7.5 gives a 15-block cube around the
						// target. Matches are sorted by m_20238_ to the center, which only affects
						// the order of processing.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Monster) {
								{
									// Registers itself on the Forge bus and counts END phases of
									// server ticks. With waitTicks 2, run fires on the second END
									// phase and then unregisters, so each monster gets one delayed
									// hit of 10.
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
												this.ticks += 1;
												if (this.ticks >= this.waitTicks)
													run();
											}
										}

										private void run() {
											entityiterator.m_6469_(DamageSource.f_19319_, 10);
											MinecraftForge.EVENT_BUS.unregister(this);
										}
									}.start(world, 2);
								}
								// Set immediately, two ticks before the delayed damage lands.
								entityiterator.getPersistentData().m_128379_("TenkaGokenAoE", true);
							}
							// Every player in the box, the attacker included, gets f_19606_ for 3
							// ticks at amplifier 99.
							if (entityiterator instanceof Player) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 3, 99));
							}
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123766_, x, y, z, 50, 15, 1, 15, 1);
					if (EnchantmentHelper.m_44843_(DarkseekerModEnchantments.TACHI_PASSIVE
							.get(), (sourceentity instanceof LivingEntity _livEnt243 ? _livEnt243.m_21205_() : ItemStack.f_41583_)) == 4) {
						if (((sourceentity instanceof LivingEntity _livEnt255 && _livEnt255.m_21023_(DarkseekerModMobEffects.MEDITATION.get())) ? _livEnt255.m_21124_(DarkseekerModMobEffects.MEDITATION.get()).m_19564_()
								: 0) < 20) {
							if (sourceentity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.MEDITATION.get(), 200,
										((sourceentity instanceof LivingEntity _livEnt274 && _livEnt274.m_21023_(DarkseekerModMobEffects.MEDITATION.get())) ? _livEnt274.m_21124_(DarkseekerModMobEffects.MEDITATION.get()).m_19564_()
												: 0)
												+ 2,
										true, true));
						}
					}
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_21195_(DarkseekerModMobEffects.RONIN_2_ATTACK_2.get());
				} else if (sourceentity instanceof LivingEntity _livEnt290 && _livEnt290.m_21023_(DarkseekerModMobEffects.RONIN_2_ATTACK_3.get())) {
					{
						// Uses the same two-tick delay object, aimed at the attacked entity
						// itself.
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
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								// The health value is read when run fires, not at the hit. A
								// target reading 40 from m_21223_ takes 50 + 6 = 56; an entity
								// that is not living takes 50 - 0.15 = 49.85.
								entity.m_6469_(DamageSource.f_19319_,
										(float) (50 + ((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21223_() : -1) * 0.15));
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, 2);
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_, x, y, z, 20, 1, 1, 1, 1);
					// Same server and client split as the bloody_slash sound, here playing test2
					// at full volume.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("darkseeker:test2")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("darkseeker:test2")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
					// The same MEDITATION stacking as in the first two branches: +2 per hit while
					// the reading is below 20.
					if (EnchantmentHelper.m_44843_(DarkseekerModEnchantments.TACHI_PASSIVE
							.get(), (sourceentity instanceof LivingEntity _livEnt471 ? _livEnt471.m_21205_() : ItemStack.f_41583_)) == 4) {
						if (((sourceentity instanceof LivingEntity _livEnt483 && _livEnt483.m_21023_(DarkseekerModMobEffects.MEDITATION.get())) ? _livEnt483.m_21124_(DarkseekerModMobEffects.MEDITATION.get()).m_19564_()
								: 0) < 20) {
							if (sourceentity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.MEDITATION.get(), 200,
										((sourceentity instanceof LivingEntity _livEnt502 && _livEnt502.m_21023_(DarkseekerModMobEffects.MEDITATION.get())) ? _livEnt502.m_21124_(DarkseekerModMobEffects.MEDITATION.get()).m_19564_()
												: 0)
												+ 2,
										true, true));
						}
					}
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_21195_(DarkseekerModMobEffects.RONIN_2_ATTACK_3.get());
				}
			}
		}
	}
}
