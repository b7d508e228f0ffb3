/*
 * Defines an item listed in TAB_ENDERSEEKER with Rarity.UNCOMMON and the EAT use animation, whose
 * tooltip list gets one fixed line about flask upgrades.
 */
package com.evvolor.darkseeker.item;

import com.evvolor.darkseeker.init.DarkseekerModTabs;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class AlchemistMarkItem extends Item {
	public AlchemistMarkItem() {
		// The chained calls build one Properties value before it reaches Item's constructor; this
		// mark passes 1 where the armorer, blacksmith and fletcher marks pass 64.
		super(new Item.Properties().m_41491_(DarkseekerModTabs.TAB_ENDERSEEKER).m_41487_(1).m_41486_().m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.EAT;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// Returns 0 whatever the stack holds, alongside the EAT animation chosen above.
		return 0;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// Added after super has filled the list, so this line comes after anything the base class
		// puts there.
		list.add(new TextComponent("Used to purchase upgrades for flasks"));
	}
}
