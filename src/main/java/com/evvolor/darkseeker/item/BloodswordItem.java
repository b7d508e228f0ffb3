/*
 * Defines a sword item from an anonymous Tier whose methods return fixed values (7, 0f, 18f, 1, 0
 * and Ingredient.f_43901_), and passes 3 and -2.4f to SwordItem's constructor with TAB_ENDERSEEKER
 * properties.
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

public class BloodswordItem extends SwordItem {
	public BloodswordItem() {
		// The Tier is created once per constructor call and ignores all item state, so every stack
		// shares these numbers.
		super(new Tier() {
			public int m_6609_() {
				return 7;
			}

			public float m_6624_() {
				return 0f;
			}

			public float m_6631_() {
				return 18f;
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
		}, 3, -2.4f, new Item.Properties().m_41491_(DarkseekerModTabs.TAB_ENDERSEEKER));
	}

	/**
	 * Returns true for every stack; OnlyIn restricts this override to the client distribution.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}
}
