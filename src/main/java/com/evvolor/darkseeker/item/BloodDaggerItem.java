/*
 * Builds a sword on a fresh anonymous Tier made on each constructor call, so no Tier instance is
 * shared with BloodPickaxeItem. The two tiers match only in m_6609_ (7), m_6601_ (0) and m_6282_.
 */
package com.evvolor.darkseeker.item;

import com.evvolor.darkseeker.init.DarkseekerModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The bloodsword's lighter, faster sibling on its own inline tier; BloodTollProcedure charges it
 * less per attack.
 */
public class BloodDaggerItem extends SwordItem {
	public BloodDaggerItem() {
		// Fixed tier values are 7, 0f, 10f, 1 and 0, plus Ingredient.f_43901_. The super call then
		// adds 3 and -1.6f, where the pickaxe passes 1 and -2.8f.
		super(new Tier() {
			public int m_6609_() {
				return 7;
			}

			public float m_6624_() {
				return 0f;
			}

			public float m_6631_() {
				return 10f;
			}

			public int m_6604_() {
				return 1;
			}

			public int m_6601_() {
				return 0;
			}

			public Ingredient m_6282_() {
				return Ingredient.f_43901_;
			}
		}, 3, -1.6f, new Item.Properties().m_41491_(DarkseekerModTabs.TAB_ENDERSEEKER));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}
}
