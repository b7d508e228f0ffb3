/*
 * Creates the creative mode tab labelled tabenderseeker when load() is called. TAB_ENDERSEEKER
 * stays null until then.
 */
package com.evvolor.darkseeker.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class DarkseekerModTabs {
	public static CreativeModeTab TAB_ENDERSEEKER;

	public static void load() {
		TAB_ENDERSEEKER = new CreativeModeTab("tabenderseeker") {
			@Override
			public ItemStack m_6976_() {
				// get() runs each time this method is called, so SANITY_TEST only has to be
				// registered by that point, not when load() runs.
				return new ItemStack(DarkseekerModItems.SANITY_TEST.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
