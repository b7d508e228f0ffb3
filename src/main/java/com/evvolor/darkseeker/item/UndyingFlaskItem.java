/*
 * Single-count flask item with COMMON rarity in the mod's tab; it overrides nothing, so every use
 * falls through to the base Item.
 */
package com.evvolor.darkseeker.item;

import com.evvolor.darkseeker.init.DarkseekerModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class UndyingFlaskItem extends Item {
	public UndyingFlaskItem() {
		super(new Item.Properties().m_41491_(DarkseekerModTabs.TAB_ENDERSEEKER).m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
