// Stand-in for the host class net.minecraft.world.item.enchantment.EnchantmentCategory.
// The stand-in has no fishing rods, tridents, bows or crossbows, so nothing fits those.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public enum EnchantmentCategory {
	ARMOR {
		public boolean m_7454_(Item item) {
			return item instanceof ArmorItem;
		}
	},
	ARMOR_FEET {
		public boolean m_7454_(Item item) {
			return item instanceof ArmorItem armor && armor.m_40402_() == EquipmentSlot.FEET;
		}
	},
	ARMOR_LEGS {
		public boolean m_7454_(Item item) {
			return item instanceof ArmorItem armor && armor.m_40402_() == EquipmentSlot.LEGS;
		}
	},
	ARMOR_CHEST {
		public boolean m_7454_(Item item) {
			return item instanceof ArmorItem armor && armor.m_40402_() == EquipmentSlot.CHEST;
		}
	},
	ARMOR_HEAD {
		public boolean m_7454_(Item item) {
			return item instanceof ArmorItem armor && armor.m_40402_() == EquipmentSlot.HEAD;
		}
	},
	WEAPON {
		public boolean m_7454_(Item item) {
			return item instanceof SwordItem;
		}
	},
	DIGGER {
		public boolean m_7454_(Item item) {
			return item instanceof DiggerItem;
		}
	},
	FISHING_ROD, TRIDENT,
	BREAKABLE {
		public boolean m_7454_(Item item) {
			return item.m_41465_();
		}
	},
	BOW,
	WEARABLE {
		public boolean m_7454_(Item item) {
			return item instanceof ArmorItem;
		}
	},
	CROSSBOW,
	VANISHABLE {
		public boolean m_7454_(Item item) {
			return item.m_41465_();
		}
	};

	public boolean m_7454_(Item item) {
		return false;
	}
}
