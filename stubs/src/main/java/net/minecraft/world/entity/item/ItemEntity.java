// Stand-in for the host class net.minecraft.world.entity.item.ItemEntity (it lies where dropped; pickup is not simulated).
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private int age;
	private int pickupDelay;
	private ItemStack item = ItemStack.f_41583_;
	public int lifespan = 6000;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.f_20461_, level);
		this.m_6034_(x, y, z);
		this.m_32045_(stack);
	}

	// tick: despawns after its lifespan
	@Override
	public void m_8119_() {
		if (item.m_41619_()) {
			this.m_146870_();
			return;
		}
		super.m_8119_();
		if (pickupDelay > 0 && pickupDelay != 32767)
			--pickupDelay;
		// Unlike the game, an age of -32768 does not stop the count here, and no Forge expire
		// event can grant more time.
		if (++age >= lifespan && !f_19853_.m_5776_())
			this.m_146870_();
	}

	// setPickUpDelay
	public void m_32010_(int ticks) {
		this.pickupDelay = ticks;
	}

	// getItem
	public ItemStack m_32055_() {
		return item;
	}

	// setItem
	public void m_32045_(ItemStack stack) {
		this.item = stack;
	}
}
