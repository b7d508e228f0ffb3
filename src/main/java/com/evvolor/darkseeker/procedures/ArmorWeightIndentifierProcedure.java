/*
 * At the end of each player tick, this works out an armor weight from the four armor slots, saves
 * it in the player-variables capability and syncs it. It then applies MobEffects.f_19597_ when the
 * main-hand-side stack from m_21205_ carries a listed passive enchantment and the weight passes
 * that enchantment group's threshold. The weight is written before it is read back, so the effect
 * step sees this tick's value whenever the capability is present. The public execute(Entity) runs
 * the same logic without an event.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModEnchantments;
import com.evvolor.darkseeker.network.DarkseekerModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ArmorWeightIndentifierProcedure {
    /**
     * Only Phase.END is handled, because a player tick event fires for both START and END. Without
     * this check the weight would be recomputed and synced twice per tick.
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            execute(event, event.player);
        }
    }

    /**
     * Entry for callers outside the tick handler. It passes a null event, which the shared logic
     * never reads.
     */
    public static void execute(Entity entity) {
        execute(null, entity);
    }

    /**
     * Returns at once on null. For a non-living entity, ItemStack.f_41583_ is read in place of
     * every slot and every m_21205_ stack.
     */
    private static void execute(@Nullable Event event, Entity entity) {
        if (entity == null)
            return;
        // Tiers are tested from 5 down to 1, and the first tier with any slot match wins. Weights
        // are not summed: a single HEAD match here plus three pieces of the lowest tier still
        // gives 5.0. Each tier compares HEAD, CHEST, LEGS and FEET with one item per slot.
        if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == Items.f_42480_
                || (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == Items.f_42481_
                || (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == Items.f_42482_
                || (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == Items.f_42483_
        ) {
            {
                // The value is written and synced only inside ifPresent. An entity without the
                // capability stores nothing and sends no sync.
                double _setval = 5.0;
                entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.ArmorWeight = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        } else if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == Items.f_42472_
                || (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == Items.f_42473_
                || (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == Items.f_42474_
                || (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == Items.f_42475_
        ) {
            {
                // Second tier, weight 4.0, set and synced the same way.
                double _setval = 4.0;
                entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.ArmorWeight = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        } else if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == Items.f_42468_
                || (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == Items.f_42469_
                || (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == Items.f_42470_
                || (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == Items.f_42471_
        ) {
            {
                // Third tier, weight 3.0.
                double _setval = 3.0;
                entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.ArmorWeight = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        } else if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == Items.f_42464_
                || (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == Items.f_42465_
                || (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == Items.f_42466_
                || (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == Items.f_42467_
                || (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == Items.f_42476_
                || (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == Items.f_42477_
                || (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == Items.f_42478_
                || (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == Items.f_42479_
        ) {
            {
                // Weight 2.0 is reached by any of eight slot matches, with two candidate items per
                // slot.
                double _setval = 2.0;
                entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.ArmorWeight = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        } else if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == Items.f_42407_
                || (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == Items.f_42408_
                || (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == Items.f_42462_
                || (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == Items.f_42463_
        ) {
            {
                // Lowest matched tier, weight 1.0.
                double _setval = 1.0;
                entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.ArmorWeight = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        } else {
            {
                // With no match in any slot, the weight is reset to 0.0 every tick. A value left
                // from armor that has since been removed is therefore cleared on the next END
                // phase.
                double _setval = 0.0;
                entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.ArmorWeight = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
        // Passive groups are tried in order, and only the first group whose enchantment and
        // threshold both hold applies its effect. An enchantment counts when
        // EnchantmentHelper.m_44843_ returns nonzero for the m_21205_ stack. The weight is read
        // back through orElse, which falls back to a fresh PlayerVariables if the capability is
        // absent.
        if ((EnchantmentHelper.m_44843_(DarkseekerModEnchantments.DAGGER_PASSIVE.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0 || EnchantmentHelper.m_44843_(DarkseekerModEnchantments.TACHI_PASSIVE.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0)
                && (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).ArmorWeight >= 2) {
            // The dagger/tachi group starts at weight 2 (>=), with amplifier weight minus 1
            // truncated to int. Weight 2 gives amplifier 1 and weight 5 gives 4. The 3-tick
            // duration means the effect lapses unless it is reapplied each tick.
            if (entity instanceof LivingEntity _entity)
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, (int) ((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).ArmorWeight - 1), true, true));
        } else if ((EnchantmentHelper.m_44843_(DarkseekerModEnchantments.AXE_PASSIVE.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0 || EnchantmentHelper.m_44843_(DarkseekerModEnchantments.BOW_PASSIVE.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0)
                && (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).ArmorWeight > 2) {
            // The axe/bow group needs weight above 2. Weight 3 gives amplifier 2 and weight 5
            // gives 4; at weight 2 nothing is applied.
            if (entity instanceof LivingEntity _entity)
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, (int) ((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).ArmorWeight - 1), true, true));
        } else if (EnchantmentHelper.m_44843_(DarkseekerModEnchantments.LONGSWORD_PASSIVE.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0
                && (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).ArmorWeight > 3) {
            // The longsword group needs weight above 3 and subtracts 2. Weight 4 gives amplifier 2
            // and weight 5 gives 3.
            if (entity instanceof LivingEntity _entity)
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, (int) ((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).ArmorWeight - 2), true, true));
        } else if ((EnchantmentHelper.m_44843_(DarkseekerModEnchantments.SWORD_PASSIVE.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0 || EnchantmentHelper.m_44843_(DarkseekerModEnchantments.SPEAR_PASSIVE.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0)
                && (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).ArmorWeight > 4) {
            // The sword/spear group needs weight above 4. Among the tier values only 5.0
            // qualifies, giving amplifier 5 - 3 = 2.
            if (entity instanceof LivingEntity _entity)
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, (int) ((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).ArmorWeight - 3), true, true));
        }
    }
}
