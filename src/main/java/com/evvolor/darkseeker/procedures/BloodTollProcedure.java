/*
 * Whenever a living entity is attacked, this takes the attacker from the damage source. If the
 * attacker is a Player holding BLOODSWORD, BLOOD_PICKAXE or BLOOD_DAGGER as its m_21205_ stack,
 * the player is hurt as a toll for the hit. At most one toll applies per attack, because the item
 * checks form an else-if chain.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModItems;

import javax.annotation.Nullable;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BloodTollProcedure {
    @SubscribeEvent
    public static void onEntityAttacked(LivingAttackEvent event) {
        if (event == null || event.getEntity() == null)
            return;
        // The result of m_7639_ may be null, and execute returns on null.
        execute(event, event.getSource().m_7639_());
    }

    public static void execute(Entity sourceentity) {
        execute(null, sourceentity);
    }

    private static void execute(@Nullable Event event, Entity sourceentity) {
        if (sourceentity == null)
            return;
        if ((sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == DarkseekerModItems.BLOODSWORD.get() && sourceentity instanceof Player) {
            // Math.random() lies in [0, 1), so the sword's toll ranges from 2 up to, but not
            // including, 5.
            sourceentity.m_6469_(DamageSource.f_19319_, (float) (2 + 3 * Math.random()));
        } else if ((sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == DarkseekerModItems.BLOOD_PICKAXE.get() && sourceentity instanceof Player) {
            // The pickaxe uses the same 2 to below 5 range as the sword.
            sourceentity.m_6469_(DamageSource.f_19319_, (float) (2 + 3 * Math.random()));
        } else if ((sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == DarkseekerModItems.BLOOD_DAGGER.get() && sourceentity instanceof Player) {
            // The dagger has a smaller spread: 2 up to, but not including, 3.
            sourceentity.m_6469_(DamageSource.f_19319_, (float) (2 + Math.random()));
        }
    }
}
