/*
 * On every living-entity update, this counts ticks in the entity's persistent data while it has
 * BLEED or DEEP_WOUNDS. Every 30 ticks it deals damage and restarts the count. Types in the
 * minecraft:skeletons tag are skipped entirely. When neither effect is present, both counters
 * return to 0, so a new effect waits the full 30 ticks.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModMobEffects;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BleedEffectProcedure {
    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
        execute(event, event.getEntityLiving());
    }

    public static void execute(Entity entity) {
        execute(null, entity);
    }

    private static void execute(@Nullable Event event, Entity entity) {
        if (entity == null)
            return;
        // Skeleton-tagged entities are exempt, and their counters are left untouched.
        if (!entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("minecraft:skeletons")))) {
            // BLEED takes precedence: an entity with both effects advances only the "bleed"
            // counter.
            if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DarkseekerModMobEffects.BLEED.get())) {
                // The counter is stored as a double in the entity's persistent data, so it
                // survives between ticks.
                entity.getPersistentData().m_128347_("bleed", (entity.getPersistentData().m_128459_("bleed") + 1));
                if (entity.getPersistentData().m_128459_("bleed") >= 30) {
                    // Damage is 4 plus a tenth of m_21233_; with m_21233_ at 20, that is 4 + 2 =
                    // 6. The -1 fallback is never reached, because this branch already requires a
                    // LivingEntity.
                    entity.m_6469_(DamageSource.f_19319_, (float) (4 + 0.1 * (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21233_() : -1)));
                    entity.getPersistentData().m_128347_("bleed", 0);
                }
            } else if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DarkseekerModMobEffects.DEEP_WOUNDS.get())) {
                entity.getPersistentData().m_128347_("deepbleed", (entity.getPersistentData().m_128459_("deepbleed") + 1));
                if (entity.getPersistentData().m_128459_("deepbleed") >= 30) {
                    // Damage is 30% of the gap between m_21233_ and m_21223_, so 20 and 14 give
                    // 1.8. When the two values are equal, the damage is 0.
                    entity.m_6469_(DamageSource.f_19319_, (float) (0.3 * ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21233_() : -1) - (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21223_() : -1))));
                    entity.getPersistentData().m_128347_("deepbleed", 0);
                }
            } else {
                entity.getPersistentData().m_128347_("bleed", 0);
                entity.getPersistentData().m_128347_("deepbleed", 0);
            }
        }
    }
}
