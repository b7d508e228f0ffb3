/*
 * Builds the four pieces of an armour set that all follow one pattern. The abstract constructor
 * creates a fresh anonymous ArmorMaterial inline in the super call, and each nested class only
 * fixes its EquipmentSlot and the DarkseekerModTabs.TAB_ENDERSEEKER tab. Every material query
 * answers from per-slot arrays or constants, so the pieces differ only through the slot index.
 */
package com.evvolor.darkseeker.item;

import com.evvolor.darkseeker.init.DarkseekerModTabs;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Light armour; PathOfIronPassiveProcedure rewards wearing all four pieces with a knuckle.
 */
public abstract class PugilistArmorItem extends ArmorItem {
	public PugilistArmorItem(EquipmentSlot slot, Item.Properties properties) {
		super(new ArmorMaterial() {
			// Arrays are indexed by m_20749_: feet, legs, chest, head.
			@Override
			public int m_7366_(EquipmentSlot slot) {
				// Traced per piece: boots 13 * 15 = 195, leggings 15 * 15 = 225, chestplate 16 *
				// 15 = 240, helmet 11 * 15 = 165.
				return new int[]{13, 15, 16, 11}[slot.m_20749_()] * 15;
			}

			@Override
			public int m_7365_(EquipmentSlot slot) {
				// Per piece this gives boots 1, leggings 2, chestplate 3 and helmet 1, which adds
				// up to 7 for the full set.
				return new int[]{1, 2, 3, 1}[slot.m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 9;
			}

			@Override
			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.f_43901_;
			}

			// @OnlyIn(Dist.CLIENT) leaves this method only in client builds, so the
			// "pugilist_armor" string cannot be read on a dedicated server.
			@OnlyIn(Dist.CLIENT)
			@Override
			public String m_6082_() {
				return "pugilist_armor";
			}

			@Override
			public float m_6651_() {
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, slot, properties);
	}

	public static class Helmet extends PugilistArmorItem {
		public Helmet() {
			super(EquipmentSlot.HEAD, new Item.Properties().m_41491_(DarkseekerModTabs.TAB_ENDERSEEKER));
		}
	}

	public static class Chestplate extends PugilistArmorItem {
		public Chestplate() {
			super(EquipmentSlot.CHEST, new Item.Properties().m_41491_(DarkseekerModTabs.TAB_ENDERSEEKER));
		}
	}

	public static class Leggings extends PugilistArmorItem {
		public Leggings() {
			super(EquipmentSlot.LEGS, new Item.Properties().m_41491_(DarkseekerModTabs.TAB_ENDERSEEKER));
		}
	}

	public static class Boots extends PugilistArmorItem {
		public Boots() {
			super(EquipmentSlot.FEET, new Item.Properties().m_41491_(DarkseekerModTabs.TAB_ENDERSEEKER));
		}
	}
}
