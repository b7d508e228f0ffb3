// Stand-in for the host class net.minecraft.world.entity.player.Inventory.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/**
 * Only the three compartments and the selected slot; the game's inventory also counts changes,
 * saves and loads, and finds pick slots.
 */
public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public ItemStack m_36056_() {
		return this.f_35977_ >= 0 && this.f_35977_ < 9 ? this.f_35974_.get(this.f_35977_) : ItemStack.f_41583_;
	}

	private boolean hasRemainingSpaceForItem(ItemStack into, ItemStack stack) {
		return !into.m_41619_() && ItemStack.m_150942_(into, stack) && into.m_41741_() > 1 && into.m_41613_() < into.m_41741_() && into.m_41613_() < 64;
	}

	private int getSlotWithRemainingSpace(ItemStack stack) {
		if (this.hasRemainingSpaceForItem(this.m_8020_(this.f_35977_), stack))
			return this.f_35977_;
		if (this.hasRemainingSpaceForItem(this.m_8020_(40), stack))
			return 40;
		for (int i = 0; i < this.f_35974_.size(); ++i)
			if (this.hasRemainingSpaceForItem(this.f_35974_.get(i), stack))
				return i;
		return -1;
	}

	private int getFreeSlot() {
		for (int i = 0; i < this.f_35974_.size(); ++i)
			if (this.f_35974_.get(i).m_41619_())
				return i;
		return -1;
	}

	// Puts what fits of the stack into slot; returns the count left over.
	private int addResource(int slot, ItemStack stack) {
		int count = stack.m_41613_();
		ItemStack into = this.m_8020_(slot);
		if (into.m_41619_()) {
			into = stack.m_41777_();
			into.m_41764_(0);
			this.m_6836_(slot, into);
		}
		int moved = Math.min(count, Math.min(into.m_41741_(), 64) - into.m_41613_());
		if (moved <= 0)
			return count;
		into.m_41769_(moved);
		return count - moved;
	}

	// add: merges into matching stacks first, then empty slots; what does not fit stays in the stack
	public boolean m_36054_(ItemStack stack) {
		if (stack.m_41619_())
			return false;
		if (stack.m_41768_()) {
			int slot = this.getFreeSlot();
			if (slot >= 0) {
				// No pickup pop time is set on the new slot stack here, unlike the game.
				this.f_35974_.set(slot, stack.m_41777_());
				stack.m_41764_(0);
				return true;
			}
			if (this.f_35978_.m_150110_().f_35937_) {
				stack.m_41764_(0);
				return true;
			}
			return false;
		}
		int before;
		do {
			before = stack.m_41613_();
			int slot = this.getSlotWithRemainingSpace(stack);
			if (slot == -1)
				slot = this.getFreeSlot();
			stack.m_41764_(slot == -1 ? before : this.addResource(slot, stack));
		} while (!stack.m_41619_() && stack.m_41613_() < before);
		if (stack.m_41613_() == before && this.f_35978_.m_150110_().f_35937_) {
			stack.m_41764_(0);
			return true;
		}
		return stack.m_41613_() < before;
	}

	// tick: every stack's inventoryTick, with its index in its own list and whether it is the selected slot
	public void m_36068_() {
		for (NonNullList<ItemStack> list : this.compartments)
			for (int i = 0; i < list.size(); ++i)
				if (!list.get(i).m_41619_())
					list.get(i).m_41666_(this.f_35978_.f_19853_, this.f_35978_, i, this.f_35977_ == i);
	}

	public int m_6643_() {
		return this.f_35974_.size() + this.f_35975_.size() + this.f_35976_.size();
	}

	public ItemStack m_8020_(int slot) {
		for (NonNullList<ItemStack> list : this.compartments) {
			if (slot < list.size())
				return list.get(slot);
			slot -= list.size();
		}
		return ItemStack.f_41583_;
	}

	public void m_6836_(int slot, ItemStack stack) {
		for (NonNullList<ItemStack> list : this.compartments) {
			if (slot < list.size()) {
				list.set(slot, stack);
				return;
			}
			slot -= list.size();
		}
	}

	public boolean m_36063_(ItemStack stack) {
		for (NonNullList<ItemStack> list : this.compartments)
			for (ItemStack s : list)
				if (!s.m_41619_() && s.m_41720_() == stack.m_41720_())
					return true;
		return false;
	}

	// clearOrCountMatchingItems over this inventory and the crafting grid (max 0: count only)
	public int m_36022_(Predicate<ItemStack> predicate, int maxCount, Container craftSlots) {
		boolean onlyCount = maxCount == 0;
		int n = clearOrCount(this, predicate, maxCount, onlyCount);
		// The game then also clears or counts the stack carried on the cursor in the open menu;
		// this stub skips it.
		return n + clearOrCount(craftSlots, predicate, maxCount - n, onlyCount);
	}

	private static int clearOrCount(Container container, Predicate<ItemStack> predicate, int maxCount, boolean onlyCount) {
		int n = 0;
		for (int i = 0; i < container.m_6643_(); ++i) {
			ItemStack s = container.m_8020_(i);
			if (s.m_41619_() || !predicate.test(s))
				continue;
			int k = onlyCount ? s.m_41613_() : maxCount - n < 0 ? s.m_41613_() : Math.min(maxCount - n, s.m_41613_());
			if (!onlyCount) {
				s.m_41774_(k);
				if (s.m_41619_())
					container.m_6836_(i, ItemStack.f_41583_);
			}
			n += k;
		}
		return n;
	}

	public void m_36006_(Inventory other) {
		for (int i = 0; i < this.m_6643_(); ++i)
			this.m_6836_(i, other.m_8020_(i));
		this.f_35977_ = other.f_35977_;
	}

	// dropAll: everything falls out around the player (on death)
	public void m_36071_() {
		for (NonNullList<ItemStack> list : this.compartments)
			for (int i = 0; i < list.size(); ++i)
				if (!list.get(i).m_41619_()) {
					this.f_35978_.m_7197_(list.get(i), true, false);
					list.set(i, ItemStack.f_41583_);
				}
	}
}
