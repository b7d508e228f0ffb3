// Stand-in for the host class net.minecraft.world.item.ArmorItem.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ArmorItem extends Item {
	protected final EquipmentSlot slot;
	private final int defense;

	/**
	 * No armour attribute modifiers or dispenser behaviour are set up here, unlike the game.
	 */
	public ArmorItem(ArmorMaterial material, EquipmentSlot slot, Item.Properties properties) {
		super(properties.m_41499_(material.m_7366_(slot)));
		this.slot = slot;
		this.defense = material.m_7365_(slot);
	}

	public int m_40404_() {
		return this.defense;
	}

	// use: put it on when that armour slot is empty
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack itemstack = player.m_21120_(hand);
		if (!player.m_6844_(this.slot).m_41619_())
			return InteractionResultHolder.m_19100_(itemstack);
		player.m_8061_(this.slot, itemstack.m_41777_());
		itemstack.m_41764_(0);
		return InteractionResultHolder.m_150959_(itemstack, level.m_5776_());
	}
}
