/*
 * When no OVERCONFIDENCE_EFFECT or f_19617_ is present, places the entity's m_21223_ value into
 * bands of m_21233_: 80–100%, 60–80%, 40–60%, 20–40% and 0–20%. Each matching band registers a
 * one-shot Forge event-bus listener. Ten server ticks later, that listener applies f_19617_ for
 * 100 ticks, at level 0 through 4 respectively. Both band bounds are inclusive, so a value exactly
 * on a boundary matches two bands and schedules two applications. Players qualify only when
 * m_6103_ is 0; other entities skip that test.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class SlayerEntityIsHurtProcedure {
	/**
	 * Each listener captures the entity, and the band is not rechecked when the delayed effect is
	 * applied.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The f_19617_ check happens now, but the effect lands 10 ticks later. Several calls
		// within that delay can therefore each schedule one.
		if (!((entity instanceof LivingEntity _livEnt20 ? _livEnt20.m_21023_(DarkseekerModMobEffects.OVERCONFIDENCE_EFFECT.get()) : false))
				&& !((entity instanceof LivingEntity _livEnt21 ? _livEnt21.m_21023_(MobEffects.f_19617_) : false))) {
			// With m_21233_ at 20, a value of 17 lies between 16 and 20 and fires here. A
			// non-living entity reads -1 on both sides and fails every band's lower bound, here -1
			// < -0.8.
			if ((entity instanceof LivingEntity _livEnt24 ? _livEnt24.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt25 ? _livEnt25.m_21233_() : -1)
					&& (entity instanceof LivingEntity _livEnt28 ? _livEnt28.m_21223_() : -1) >= (entity instanceof LivingEntity _livEnt29 ? _livEnt29.m_21233_() : -1) * 0.8 && (entity instanceof Player _plr18 ? _plr18.m_6103_() : 0) == 0) {
				// Each anonymous listener keeps its own tick count and stays registered until
				// run() unregisters it, so every matching call adds one subscriber.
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
						// Only the END phase counts, giving one increment per server tick instead
						// of two.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// With waitTicks at 10, run() fires at the end of the tenth server
							// tick after start().
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 0));
						// Unregistering happens even when the entity is not living, so the
						// listener stops receiving ticks after its single run.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 10);
			}
			// Same delayed pattern at level 1. With m_21233_ at 20, values 12 through 16 qualify,
			// and 16 also matched the previous band.
			if ((entity instanceof LivingEntity _livEnt31 ? _livEnt31.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt32 ? _livEnt32.m_21233_() : -1) * 0.8
					&& (entity instanceof LivingEntity _livEnt35 ? _livEnt35.m_21223_() : -1) >= (entity instanceof LivingEntity _livEnt36 ? _livEnt36.m_21233_() : -1) * 0.6 && (entity instanceof Player _plr19 ? _plr19.m_6103_() : 0) == 0) {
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
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 1));
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 10);
			}
			// Level 2 for 40–60%. A value of exactly 60% also matched the band above.
			if ((entity instanceof LivingEntity _livEnt38 ? _livEnt38.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt39 ? _livEnt39.m_21233_() : -1) * 0.6
					&& (entity instanceof LivingEntity _livEnt42 ? _livEnt42.m_21223_() : -1) >= (entity instanceof LivingEntity _livEnt43 ? _livEnt43.m_21233_() : -1) * 0.4 && (entity instanceof Player _plr20 ? _plr20.m_6103_() : 0) == 0) {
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
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 2));
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 10);
			}
			// Level 3 for 20–40%, with the same inclusive boundaries.
			if ((entity instanceof LivingEntity _livEnt45 ? _livEnt45.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt46 ? _livEnt46.m_21233_() : -1) * 0.4
					&& (entity instanceof LivingEntity _livEnt49 ? _livEnt49.m_21223_() : -1) >= (entity instanceof LivingEntity _livEnt50 ? _livEnt50.m_21233_() : -1) * 0.2 && (entity instanceof Player _plr21 ? _plr21.m_6103_() : 0) == 0) {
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
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 3));
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 10);
			}
			// Level 4 for 0–20%. The 0.0F lower bound admits a value of exactly 0, while a
			// non-living entity's -1 still fails.
			if ((entity instanceof LivingEntity _livEnt52 ? _livEnt52.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt53 ? _livEnt53.m_21233_() : -1) * 0.2
					&& (entity instanceof LivingEntity _livEnt56 ? _livEnt56.m_21223_() : -1) >= (entity instanceof LivingEntity _livEnt57 ? _livEnt57.m_21233_() : -1) * 0.0F && (entity instanceof Player _plr22 ? _plr22.m_6103_() : 0) == 0) {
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
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 4));
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 10);
			}
		}
	}
}
