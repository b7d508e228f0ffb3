/*
 * When the entity's persistent "Duelist1" value is zero or below, it gets two 7-tick effect
 * instances at amplifier 99 at once. A one-shot task on the Forge event bus then applies PARRY, a
 * 3-tick effect and an m_21011_ main-hand call three server ticks later. Players also get an
 * m_41524_ call with their m_21205_ item and 14, and "Duelist1" is then set to 14. Nothing in this
 * class lowers that value again.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModMobEffects;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ParryEffectProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The check and the "Duelist1" write at the end form the gate. Any later call does nothing
		// until "Duelist1" is back at zero or below.
		if (entity.getPersistentData().m_128459_("Duelist1") <= 0) {
			// The five-argument MobEffectInstance takes effect, duration in ticks, amplifier,
			// ambient and visible, so this is 7 ticks at amplifier 99.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 7, 99, true, true));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 7, 99, true, true));
			// one-shot task that runs after the given number of server ticks
			new Object() {
				private int ticks = 0;
				// waitTicks is a float compared against the int counter, so a wait of 3 fires run
				// on the third END-phase server tick after start.
				private float waitTicks;
				private LevelAccessor world;
				public void start(LevelAccessor world, int waitTicks) {
					this.waitTicks = waitTicks;
					// From here tick receives every server tick until run unregisters it; run
					// reads the captured entity as it is at that later moment, not at the time of
					// this call.
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Counting only the END phase makes each server tick add exactly one to ticks.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks++;
						if (this.ticks >= this.waitTicks) {
							run();
						}
					}
				}

				private void run() {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.PARRY.get(), 3, 0, true, true));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 3, 99, true, true));
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					// Without this, run would repeat on every later tick, because ticks stays at
					// or above waitTicks.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 3);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 14);
			entity.getPersistentData().m_128347_("Duelist1", 14);
		}
	}
}
