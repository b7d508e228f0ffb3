/*
 * Trades 3 Perfection for 1 MasterInstinct in persistent data while MasterInstinct is below 3. For
 * example, Perfection 7 with MasterInstinct 1 becomes 4 and 2.
 */
package com.evvolor.darkseeker.procedures;

import net.minecraft.world.entity.Entity;

public class Duelist3Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("Perfection") >= 3 && entity.getPersistentData().m_128459_("MasterInstinct") < 3) {
			entity.getPersistentData().m_128347_("MasterInstinct", (entity.getPersistentData().m_128459_("MasterInstinct") + 1));
			entity.getPersistentData().m_128347_("Perfection", (entity.getPersistentData().m_128459_("Perfection") - 3));
		}
	}
}
