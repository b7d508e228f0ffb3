package com.evvolor.darkseeker.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MobVariantHealthProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinWorldEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Only monsters whose max health reads 100 or less are scaled. A Monster is always a
	 * LivingEntity, so the -1 fallback is never used.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The second roll is independent of the first. About 33% get 1.5x, 0.67 × 0.33 ≈ 22% get
		// 2x, and about 45% stay unchanged. A max of 20 becomes 30 or 40.
		// Rolled once per monster, on the server: the VariantHealth mark is saved with the entity,
		// so joining again after a reload or a dimension change does not scale it again.
		if ((entity instanceof Monster) && !entity.f_19853_.m_5776_() && !entity.getPersistentData().m_128471_("VariantHealth")
				&& ((entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21233_() : -1) <= 100)) {
			entity.getPersistentData().m_128379_("VariantHealth", true);
			// roughly a third of weaker monsters get 1.5x max health, some of the rest get 2x
			if (Math.random() <= 0.33) {
				(((LivingEntity) entity).m_21051_(Attributes.f_22276_))
						.m_22100_((entity instanceof LivingEntity _livEnt18 ? _livEnt18.m_21233_() : -1) * 1.5);
				// Current health is set to the new maximum so the mob starts full.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(entity instanceof LivingEntity _livEnt25 ? _livEnt25.m_21233_() : -1);
			} else if (Math.random() <= 0.33) {
				(((LivingEntity) entity).m_21051_(Attributes.f_22276_))
						.m_22100_((entity instanceof LivingEntity _livEnt32 ? _livEnt32.m_21233_() : -1) * 2);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(entity instanceof LivingEntity _livEnt39 ? _livEnt39.m_21233_() : -1);
			}
		}
	}
}
