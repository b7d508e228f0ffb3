// Stand-in for the host class net.minecraft.world.entity.animal.Animal (love mode is kept; breeding itself is not simulated).
package net.minecraft.world.entity.animal;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Animal extends AgeableMob {
	private int inLove;

	protected Animal(EntityType<? extends Animal> type, Level level) {
		super(type, level);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (this.inLove > 0)
			--this.inLove;
	}

	// isFood: wheat (looked up by name: the stand-in's Items has only what the mod names)
	public boolean m_6898_(ItemStack stack) {
		return stack.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("wheat"));
	}

	// mobInteract: food puts the animal in love
	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (this.m_6898_(stack)) {
			// The game also needs an adult here and lets a baby eat the food to grow faster; here
			// babies fall in love too.
			if (!f_19853_.m_5776_() && this.inLove <= 0) {
				this.m_142075_(player, hand, stack);
				this.m_27595_(player);
				return InteractionResult.SUCCESS;
			}
			if (f_19853_.m_5776_())
				return InteractionResult.CONSUME;
		}
		return super.m_6071_(player, hand);
	}

	// usePlayerItem: one item is eaten unless the player is in creative mode
	protected void m_142075_(Player player, InteractionHand hand, ItemStack stack) {
		if (!player.m_150110_().f_35937_)
			stack.m_41774_(1);
	}

	// setInLove
	public void m_27595_(@Nullable Player player) {
		// The game also records the player as the love cause.
		this.inLove = 600;
		f_19853_.m_7605_(this, (byte) 18);
	}
}
