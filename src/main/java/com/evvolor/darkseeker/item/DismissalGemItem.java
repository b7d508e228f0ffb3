/*
 * Declares an item sharing BandageItem's setup: TAB_ENDERSEEKER tab, 64, m_41486_, UNCOMMON rarity
 * and the EAT animation. m_8105_ returns 0, and no use handler is overridden, so any use falls
 * back to the inherited Item code.
 */
package com.evvolor.darkseeker.item;

import com.evvolor.darkseeker.init.DarkseekerModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;

public class DismissalGemItem extends Item {
	public DismissalGemItem() {
		super(new Item.Properties().m_41491_(DarkseekerModTabs.TAB_ENDERSEEKER).m_41487_(64).m_41486_().m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.EAT;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 0;
	}
}
