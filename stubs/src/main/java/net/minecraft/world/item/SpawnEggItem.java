// Stand-in for the host class net.minecraft.world.item.SpawnEggItem.
// The stand-in has no blocks to click, so using the egg spawns its mob where the player stands.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SpawnEggItem extends Item {
	@Nullable
	private final EntityType<?> defaultType;

	public SpawnEggItem(@Nullable EntityType<? extends Mob> type, int backgroundColor, int highlightColor, Item.Properties properties) {
		super(properties);
		this.defaultType = type; // the two colours only tint the icon, which is not drawn
	}

	public EntityType<?> m_43228_(@Nullable CompoundTag tag) {
		// The tag is ignored and the default type is always returned, whereas the game first reads
		// an entity id from the tag's EntityTag.
		return this.defaultType;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack itemstack = player.m_21120_(hand);
		if (level.m_5776_())
			return InteractionResultHolder.m_19090_(itemstack);
		Entity entity = this.m_43228_(itemstack.m_41783_()).m_20615_(level);
		if (entity == null)
			return InteractionResultHolder.m_19098_(itemstack);
		entity.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
		level.m_7967_(entity);
		if (!player.m_150110_().f_35937_)
			itemstack.m_41774_(1);
		return InteractionResultHolder.m_19096_(itemstack);
	}
}
