/*
 * Gem item stacking to 64 with m_41486_ and UNCOMMON rarity; m_6164_ reports UseAnim.EAT and
 * m_8105_ reports 0. Right-click first gets the base Item result, then calls
 * PugilistGemRightClickedInAirProcedure with only the player, and returns that base result as it
 * was.
 */
package com.evvolor.darkseeker.item;

import com.evvolor.darkseeker.init.DarkseekerModTabs;
import com.evvolor.darkseeker.procedures.PugilistGemRightClickedInAirProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class PugilistGemItem extends Item {
	public PugilistGemItem() {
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

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The holder returned at the end is this base result, so the procedure's work is not
		// reflected in it.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();

		PugilistGemRightClickedInAirProcedure.execute(entity);
		return ar;
	}
}
