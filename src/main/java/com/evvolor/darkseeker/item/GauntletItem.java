/*
 * Defines a sword item from an anonymous Tier returning 1561, 0f, 3f, 0, 0 and
 * Ingredient.f_43901_, passing 3 and 0f to SwordItem's constructor with TAB_ENDERSEEKER
 * properties.
 */
package com.evvolor.darkseeker.item;

import com.evvolor.darkseeker.init.DarkseekerModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class GauntletItem extends SwordItem {
	public GauntletItem() {
		super(new Tier() {
			public int m_6609_() {
				return 1561;
			}

			public float m_6624_() {
				return 0f;
			}

			public float m_6631_() {
				return 3f;
			}

			public int m_6604_() {
				return 0;
			}

			public int m_6601_() {
				return 0;
			}

			public Ingredient m_6282_() {
				return Ingredient.f_43901_;
			}
		}, 3, 0f, new Item.Properties().m_41491_(DarkseekerModTabs.TAB_ENDERSEEKER));
	}
}
