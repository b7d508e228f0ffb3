/*
 * Binds a stack to the first player who carries it with SOULBINDING. A stack without the
 * enchantment gets it at level 1, and the next call in a player's inventory stores that player's
 * name under "SoulbindId". On later calls, a holder whose name differs gets a copy dropped at x,
 * y, z, and the held stack is emptied.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModEnchantments;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class SeekerShardItemInInventoryTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Ownership is compared by name text, so any player whose name matches the stored
		// "SoulbindId" counts as the owner.
		if ((entity instanceof Player) && EnchantmentHelper.m_44843_(DarkseekerModEnchantments.SOULBINDING.get(), (itemstack)) != 0) {
			if (!itemstack.m_41784_().m_128471_("SoulbindTrigger")) {
				itemstack.m_41784_().m_128359_("SoulbindId", entity.m_5446_().getString());
				itemstack.m_41784_().m_128379_("SoulbindTrigger", true);
			} else if (!itemstack.m_41784_().m_128461_("SoulbindId").equals(entity.m_5446_().getString())) {
				// Bound to another player: drop a copy and remove it from this inventory
				if (world instanceof Level _level) {
					// Only the drop depends on m_5776_; the stack is emptied on every call that
					// reaches this branch.
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, (itemstack).m_41777_());
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				(itemstack).m_41774_((itemstack).m_41613_());
			}
		} else {
			// Non-player holders only ever get the enchantment added; a stack that already has it
			// is left as it is.
			if (EnchantmentHelper.m_44843_(DarkseekerModEnchantments.SOULBINDING.get(), (itemstack)) == 0) {
				(itemstack).m_41663_(DarkseekerModEnchantments.SOULBINDING.get(), 1);
			}
		}
	}
}
