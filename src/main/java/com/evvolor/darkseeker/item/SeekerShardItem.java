/*
 * Defines an item listed in TAB_ENDERSEEKER with Rarity.UNCOMMON whose m_6883_ hook, after the
 * base handling, forwards the holder's world, position, entity and stack to
 * SeekerShardItemInInventoryTickProcedure.
 */
package com.evvolor.darkseeker.item;

import com.evvolor.darkseeker.init.DarkseekerModTabs;
import com.evvolor.darkseeker.procedures.SeekerShardItemInInventoryTickProcedure;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class SeekerShardItem extends Item {
	public SeekerShardItem() {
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
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		// Super runs first, so the procedure acts after the base handling on each call.
		super.m_6883_(itemstack, world, entity, slot, selected);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();

		// slot and selected are not forwarded, so the procedure gets the same arguments whichever
		// slot holds the stack.
		SeekerShardItemInInventoryTickProcedure.execute(world, x, y, z, entity, itemstack);
	}
}
