/*
 * Defines a drinkable item whose m_5922_ runs the base handling, then
 * AlchoholicFlaskPlayerFinishesUsingItemProcedure on the user, and then returns either a new
 * Items.f_42590_ stack or the remaining stack. The DRINK animation and the 30 from m_8105_ go with
 * FoodProperties built from 0 and 0f, and the constructor also passes 3 to m_41503_.
 */
package com.evvolor.darkseeker.item;

import com.evvolor.darkseeker.init.DarkseekerModTabs;
import com.evvolor.darkseeker.procedures.AlchoholicFlaskPlayerFinishesUsingItemProcedure;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class AlchoholicFlaskItem extends Item {
	public AlchoholicFlaskItem() {
		super(new Item.Properties().m_41491_(DarkseekerModTabs.TAB_ENDERSEEKER).m_41503_(3).m_41497_(Rarity.COMMON).m_41489_((new FoodProperties.Builder()).m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 30;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// retval is built before super runs, so its contents do not depend on what the base method
		// does to itemstack.
		ItemStack retval = new ItemStack(Items.f_42590_);
		super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();

		// The procedure receives only the entity, not the stack or the world.
		AlchoholicFlaskPlayerFinishesUsingItemProcedure.execute(entity);
		// If the stack is now empty, retval replaces it as the result; otherwise the original
		// stack is returned and retval goes to the player.
		if (itemstack.m_41619_()) {
			return retval;
		} else {
			// Hand back the empty bottle unless in creative mode
			if (entity instanceof Player _player) {
				if (!_player.m_150110_().f_35937_) {
					// When m_36054_ returns false, retval is passed to m_36176_ with false
					// instead.
					if (!_player.m_150109_().m_36054_(retval))
						_player.m_36176_(retval, false);
				}
			}
			return itemstack;
		}
	}
}
