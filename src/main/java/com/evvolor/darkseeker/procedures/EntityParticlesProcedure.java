/*
 * Runs on every living-entity update tick, first walking an if/else-if chain in which only the
 * first matching condition acts. The order is RAGE, the Meditation flag, any blessing effect, four
 * "Sen" ranges, then Perfection. Status effects are reapplied for 3 ticks on each tick, so they
 * stay up while their condition holds and lapse about 3 ticks after it stops. After the chain,
 * MasterInstinct is always refreshed, and Sen is zeroed when the main-hand item lacks the tachi
 * passive.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModEnchantments;
import com.evvolor.darkseeker.init.DarkseekerModMobEffects;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class EntityParticlesProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
		execute(event, event.getEntityLiving().f_19853_, event.getEntityLiving().m_20185_(), event.getEntityLiving().m_20186_(), event.getEntityLiving().m_20189_(), event.getEntityLiving());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Having RAGE takes priority and skips every branch below for this tick. That includes
		// refreshing PERFECTION, which then lapses and stops the Perfection particle counter in
		// the other tick handler.
		if (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(DarkseekerModMobEffects.RAGE.get())) {
			entity.getPersistentData().m_128347_("RageParticle", (entity.getPersistentData().m_128459_("RageParticle") + 1));
			if (entity.getPersistentData().m_128459_("RageParticle") == 20) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123792_, (x), (y), (z), 7, 0.5, 1, 0.5, 1);
				entity.getPersistentData().m_128347_("RageParticle", 0);
			}
		} else if (entity.getPersistentData().m_128471_("Meditation")) {
			entity.getPersistentData().m_128347_("MeditationParticle", (entity.getPersistentData().m_128459_("MeditationParticle") + 1));
			if (entity.getPersistentData().m_128459_("MeditationParticle") == 20) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123797_, (x), (y), (z), 7, 0.5, 1, 0.5, 1);
				// The server plays the sound with a null player, and otherwise the client plays it
				// locally, so the extinguish sound is triggered once per 20-tick cycle on
				// whichever side runs this.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.extinguish")), SoundSource.PLAYERS, 0.5f, 1f);
					} else {
						_level.m_7785_((x), (y), (z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.extinguish")), SoundSource.PLAYERS, 0.5f, 1f, false);
					}
				}
				entity.getPersistentData().m_128347_("MeditationParticle", 0);
			}
		} else if ((entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_(DarkseekerModMobEffects.BLESSING_OF_LIGHTNING.get())) || (entity instanceof LivingEntity _livEnt17 && _livEnt17.m_21023_(DarkseekerModMobEffects.BLESSING_OF_FIRE.get())) || (entity instanceof LivingEntity _livEnt19 && _livEnt19.m_21023_(DarkseekerModMobEffects.BLESSING_OF_EARTH.get())) || (entity instanceof LivingEntity _livEnt21 && _livEnt21.m_21023_(DarkseekerModMobEffects.BLESSING_OF_LIGHT.get()))) {
			entity.getPersistentData().m_128347_("BlessParticle", (entity.getPersistentData().m_128459_("BlessParticle") + 1));
			if (entity.getPersistentData().m_128459_("BlessParticle") == 20) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123808_, (x), (y), (z), 7, 0.5, 1, 0.5, 1);
				entity.getPersistentData().m_128347_("BlessParticle", 0);
			}
		} else if (entity.getPersistentData().m_128459_("Sen") >= 1 && entity.getPersistentData().m_128459_("Sen") < 6) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.RONIN_2_CHARGING.get(), 3, 0, true, true));
		} else if (entity.getPersistentData().m_128459_("Sen") >= 6 && entity.getPersistentData().m_128459_("Sen") < 12) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.RONIN_2_ATTACK_1_READY.get(), 3, 0, true, true));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(DarkseekerModMobEffects.RONIN_2_CHARGING.get());
		} else if (entity.getPersistentData().m_128459_("Sen") >= 12 && entity.getPersistentData().m_128459_("Sen") < 18) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.RONIN_2_ATTACK_2_READY.get(), 3, 0, true, true));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(DarkseekerModMobEffects.RONIN_2_CHARGING.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(DarkseekerModMobEffects.RONIN_2_ATTACK_1_READY.get());
		} else if (entity.getPersistentData().m_128459_("Sen") >= 18) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.RONIN_2_ATTACK_3_READY.get(), 3, 0, true, true));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(DarkseekerModMobEffects.RONIN_2_CHARGING.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(DarkseekerModMobEffects.RONIN_2_ATTACK_1_READY.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(DarkseekerModMobEffects.RONIN_2_ATTACK_2_READY.get());
		} else if (entity.getPersistentData().m_128459_("Perfection") > 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.PERFECTION.get(), 3, (int) (entity.getPersistentData().m_128459_("Perfection") - 1), true, true));
		}
		// Outside the chain, so MASTER_INSTINCT is refreshed even during rage, meditation,
		// blessings or Sen charging. MasterInstinct 3 gives amplifier 2.
		if (entity.getPersistentData().m_128459_("MasterInstinct") > 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.MASTER_INSTINCT.get(), 3, (int) (entity.getPersistentData().m_128459_("MasterInstinct") - 1), true, true));
		}
		// The reset comes after the chain, so this tick's Sen stage was already applied from the
		// old value. The stage effects then lapse within 3 ticks once Sen is 0.
		if (EnchantmentHelper.m_44843_(DarkseekerModEnchantments.TACHI_PASSIVE.get(), (entity instanceof LivingEntity _livEnt48 ? _livEnt48.m_21205_() : ItemStack.f_41583_)) == 0) {
			entity.getPersistentData().m_128347_("Sen", 0);
		}
	}
}
