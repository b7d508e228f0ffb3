/*
 * Runs on every living-entity attack event and rolls an extra critical hit for the attacker.
 * onEntityAttacked passes the target, its position and the source's m_7639_ entity into execute,
 * which chooses one of three outcomes. If the target is guarded (PARRY effect, m_21254_, a tamed
 * target, or m_20145_ on the attacker), only an attacker holding NPC_HEROIC_CRIT lands an
 * immediate hit. Otherwise a roll against the attacker's CritChance plus the target's
 * MarkedCritChance schedules bonus damage two server ticks later, drains the attacker's Sanity and
 * plays crit particles and sound. A second, easier roll applies when both entities return equal
 * m_6350_ values.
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
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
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
public class HeroicCritsProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// The target's coordinates are read once here and passed down, so every later step uses
		// the position at the moment of the attack.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(),
					event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers that have no event; it forwards a null event, which the body never
	 * reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both entities are needed: an attack whose source has no m_7639_ entity ends here.
		if (entity == null || sourceentity == null)
			return;
		// Skips the whole procedure when the target is the m_142480_ owner of a TamableAnimal
		// attacker. A non-tamable attacker is compared against null, which a non-null target never
		// equals, so it always passes.
		if (!(entity == (sourceentity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null))) {
			// Guarded case. If any of these four checks holds, the else-if rolls below are skipped
			// entirely, so a guarded target can only take the heroic crit.
			if (((entity instanceof LivingEntity _livEnt25 && _livEnt25.m_21023_(DarkseekerModMobEffects.PARRY.get()))
					|| (entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21254_()) || sourceentity.m_20145_()
					|| (entity instanceof TamableAnimal _tamIs && _tamIs.m_21824_()))) {
				// An attacker without NPC_HEROIC_CRIT gets no bonus at all against a guarded
				// target.
				if (sourceentity instanceof LivingEntity _livEnt42 && _livEnt42.m_21023_(DarkseekerModMobEffects.NPC_HEROIC_CRIT.get())) {
					// Flat 15 plus 15% of the attacker's m_21233_, so 20 gives 15 + 3 = 18. The -1
					// fallback cannot occur here, because the check above already requires a
					// LivingEntity.
					entity.m_6469_(DamageSource.f_19318_,
							(float) (15 + ((sourceentity instanceof LivingEntity _livEnt46 ? _livEnt46.m_21233_() : -1) * 0.15)));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_, x, y, z, 15, 1, 1, 1, 1);
					if (world instanceof Level _level) {
						// When m_5776_ is false the sound goes through m_5594_ with no excluded
						// player; otherwise m_7785_ plays it at the same coordinates.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")),
									SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")),
									SoundSource.PLAYERS, 1, 1, false);
						}
					}
					return;
				}
			} else if ((Math.random() <= ((sourceentity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DarkseekerModVariables.PlayerVariables())).CritChance + (entity.getPersistentData().m_128459_("MarkedCritChance") * 0.01)))) {
				{
					// Reached when the first roll passes. The chance is CritChance plus the
					// target's persistent MarkedCritChance read as a percentage, so 0.1 + 20 ×
					// 0.01 = 0.3 passes about 30% of the time. An attacker without the capability
					// is read through a fresh PlayerVariables default. This local class defers the
					// damage and captures entity and sourceentity from the enclosing call.
					class DelayedExecutor {
						/**
						 * Counts the server tick ends seen since start registered the instance.
						 */
						private int ticks = 0;
						private float waitTicks;
						private LevelAccessor world;

						/**
						 * Registering puts this instance on the Forge bus, where it receives every
						 * server tick until run unregisters it.
						 */
						public void start(LevelAccessor world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							// Only the END phase counts, so each server tick adds exactly one.
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								// With waitTicks 2, run fires on the second tick end after start,
								// and again on any later tick if unregistering were skipped.
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							// The damage is 20 to 30 at random, plus 15% of the target's m_21233_
							// (or -1 for a non-living target), times 1 plus half the m_19564_
							// value of the attacker's MobEffects.f_19600_ instance. For example, a
							// random factor of 0.5, m_21233_ of 40 and a value of 1 give (25 + 6)
							// × 1.5 = 46.5. Without the effect the multiplier is 1.
							entity.m_6469_(DamageSource.f_19318_, (float) (((20 + (Math.random() * 10))
									+ ((entity instanceof LivingEntity _livEnt69 ? _livEnt69.m_21233_() : -1) * 0.15))
									* (1 + ((sourceentity instanceof LivingEntity _livEnt71 && _livEnt71.m_21023_(MobEffects.f_19600_))
											? _livEnt71.m_21124_(MobEffects.f_19600_).m_19564_()
											: 0) * 0.5)));

							// Unregistering ends the tick callbacks, so the delayed damage lands
							// once.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}
					// The listener is only scheduled when world.m_5776_() is false.
					if (!world.m_5776_())
						new DelayedExecutor().start(world, 2);
				}
				// Costs the attacker 4 Sanity, written back and synced through ifPresent. Without
				// the capability, the default value is computed but nothing is written.
				double _setval = ((sourceentity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DarkseekerModVariables.PlayerVariables())).Sanity - 4);
				sourceentity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Sanity = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
				{
					final Vec3 _center = new Vec3(x, y, z);
					// Gathers every entity in a box reaching 10 blocks from the target on each
					// axis, sorted nearest first; the order does not change the result.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Each ServerPlayer found, which may include the attacker, takes 2 more
						// from the attacker's Sanity. The value is re-read on each pass, so costs
						// add up: three players make 4 + 6 = 10 in total.
						if ((entityiterator instanceof ServerPlayer)) {
							double _setval2 = ((sourceentity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DarkseekerModVariables.PlayerVariables())).Sanity - 2);
							sourceentity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Sanity = _setval2;
								capability.syncPlayerVariables(sourceentity);
							});
						}
					}
				}
				// The same particle burst and crit sound as the guarded branch, played at the
				// target.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123797_, x, y, z, 15, 1, 1, 1, 1);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
								1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")),
								SoundSource.PLAYERS, 1, 1, false);
					}
				}
			} else if ((entity.m_6350_() == sourceentity.m_6350_() && Math.random() <= ((sourceentity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DarkseekerModVariables.PlayerVariables())).CritChance + (entity.getPersistentData().m_128459_("MarkedCritChance") * 0.01) + 0.5))) {
				{
					// Reached only when the first roll failed and the target's m_6350_ equals the
					// attacker's. The chance gains 0.5, so 0.3 becomes 0.8. This branch repeats
					// the delayed damage, Sanity cost and effects of the branch above.
					class DelayedExecutor {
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
							entity.m_6469_(DamageSource.f_19318_, (float) (((20 + (Math.random() * 10))
									+ ((entity instanceof LivingEntity _livEnt120 ? _livEnt120.m_21233_() : -1) * 0.15))
									* (1 + ((sourceentity instanceof LivingEntity _livEnt122 && _livEnt122.m_21023_(MobEffects.f_19600_))
											? _livEnt122.m_21124_(MobEffects.f_19600_).m_19564_()
											: 0) * 0.5)));

							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}
					// As above, the delay is only scheduled when m_5776_ is false.
					if (!world.m_5776_())
						new DelayedExecutor().start(world, 2);
				}
				// The same 4 Sanity cost as the first roll.
				double _setval = ((sourceentity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DarkseekerModVariables.PlayerVariables())).Sanity - 4);
				sourceentity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Sanity = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
				{
					final Vec3 _center = new Vec3(x, y, z);
					// The same 10-block scan, charging the attacker 2 Sanity per ServerPlayer
					// found.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof ServerPlayer)) {
							double _setval2 = ((sourceentity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DarkseekerModVariables.PlayerVariables())).Sanity - 2);
							sourceentity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Sanity = _setval2;
								capability.syncPlayerVariables(sourceentity);
							});
						}
					}
				}
				// Particles and crit sound, identical to the other crit branches.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123797_, x, y, z, 15, 1, 1, 1, 1);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
								1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")),
								SoundSource.PLAYERS, 1, 1, false);
					}
				}
			}
		}
	}
}
