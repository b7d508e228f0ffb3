/*
 * Gives the entity a 600-tick effect at amplifier 4 and a 2-tick effect, plus the same 10-tick
 * BLEED and second effect as the sanity flask. It takes 15 from Sanity when the value is above 0,
 * plays the "item.bottle.fill" sound and sends 20 particles on a server level. For a player it
 * registers the SHIELD_FLASK registry item with 900 through m_36335_, rather than the item of the
 * held stack.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModItems;
import com.evvolor.darkseeker.init.DarkseekerModMobEffects;
import com.evvolor.darkseeker.network.DarkseekerModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ShieldFlaskRightClickedInAirProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 600, 4));
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 2, 0));
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.BLEED.get(), 10, 0));
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 10, 0));
		// A positive value can still end below 0, for example 10 becomes -5, which
		// SanityEffectsProcedure later resets to 0; 160 becomes 145, moving the player from the
		// second band into the first.
		if ((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).Sanity > 0) {
			{
				double _setval = (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).Sanity - 15;
				entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Sanity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The sound is chosen the same way as in the sanity flask: the level's m_5776_
				// result decides which call plays it.
				_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bottle.fill")), SoundSource.PLAYERS, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bottle.fill")), SoundSource.PLAYERS, 1, 1, false);
			}
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123809_, x, y, z, 20, 0.5, 1, 0.5, 1);
		// Because the registry item is passed directly, the 900 is recorded for SHIELD_FLASK
		// whatever stack triggered this call.
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_((DarkseekerModItems.SHIELD_FLASK.get()), 900);
	}
}
