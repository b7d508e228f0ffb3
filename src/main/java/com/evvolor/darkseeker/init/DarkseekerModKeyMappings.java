/*
 * Defines four gameplay key mappings and registers them during client setup on the mod bus. A
 * nested listener on the game event bus turns presses of those keys into actions. On each press it
 * sends the matching message to the server and also runs that message's pressAction for the local
 * player, so both sides handle the same action. Everything here is client-only.
 */
package com.evvolor.darkseeker.init;

import com.evvolor.darkseeker.DarkseekerMod;
import com.evvolor.darkseeker.network.CallHorseKeybindMessage;
import com.evvolor.darkseeker.network.KillCountKeybindMessage;
import com.evvolor.darkseeker.network.MarkHorseKeybindMessage;
import com.evvolor.darkseeker.network.UseAbilityMessage;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DarkseekerModKeyMappings {
	/**
	 * Each mapping takes a translation key for its name, a default GLFW key the player can rebind,
	 * and the category it is listed under in the controls screen.
	 */
	public static final KeyMapping USE_ABILITY = new KeyMapping("key.darkseeker.use_ability", GLFW.GLFW_KEY_R,
			"key.categories.gameplay");
	public static final KeyMapping MARK_HORSE_KEYBIND = new KeyMapping("key.darkseeker.mark_horse_keybind",
			GLFW.GLFW_KEY_Y, "key.categories.gameplay");
	public static final KeyMapping CALL_HORSE_KEYBIND = new KeyMapping("key.darkseeker.call_horse_keybind",
			GLFW.GLFW_KEY_H, "key.categories.gameplay");
	public static final KeyMapping KILL_COUNT_KEYBIND = new KeyMapping("key.darkseeker.kill_count_keybind",
			GLFW.GLFW_KEY_N, "key.categories.gameplay");

	/**
	 * Registration during client setup is what makes the four mappings appear in the controls
	 * screen and get saved with the player's options.
	 */
	@SubscribeEvent
	public static void registerKeyBindings(FMLClientSetupEvent event) {
		ClientRegistry.registerKeyBinding(USE_ABILITY);
		ClientRegistry.registerKeyBinding(MARK_HORSE_KEYBIND);
		ClientRegistry.registerKeyBinding(CALL_HORSE_KEYBIND);
		ClientRegistry.registerKeyBinding(KILL_COUNT_KEYBIND);
	}

	/**
	 * With no bus argument this subscriber listens on the game event bus, where key input events
	 * are posted, not on the mod bus used by the outer class.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onKeyInput(InputEvent.KeyInputEvent event) {
			// Presses are handled only while f_91080_ of the Minecraft instance is null. Otherwise
			// none of the four checks runs.
			if (Minecraft.m_91087_().f_91080_ == null) {
				// Releases and held-key repeats are ignored, so each press fires once.
				if (event.getKey() == USE_ABILITY.getKey().m_84873_() && event.getAction() == GLFW.GLFW_PRESS) {
					// Each check compares against the mapping's current key, so a rebound key is
					// honoured. The checks are separate ifs, not else-if, so two mappings bound to
					// one key both fire. The packet and the local call get the same (0, 0)
					// arguments.
					DarkseekerMod.PACKET_HANDLER.sendToServer(new UseAbilityMessage(0, 0));
					UseAbilityMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				}
				if (event.getKey() == MARK_HORSE_KEYBIND.getKey().m_84873_() && event.getAction() == GLFW.GLFW_PRESS) {
					DarkseekerMod.PACKET_HANDLER.sendToServer(new MarkHorseKeybindMessage(0, 0));
					MarkHorseKeybindMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				}
				if (event.getKey() == CALL_HORSE_KEYBIND.getKey().m_84873_() && event.getAction() == GLFW.GLFW_PRESS) {
					DarkseekerMod.PACKET_HANDLER.sendToServer(new CallHorseKeybindMessage(0, 0));
					CallHorseKeybindMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				}
				if (event.getKey() == KILL_COUNT_KEYBIND.getKey().m_84873_() && event.getAction() == GLFW.GLFW_PRESS) {
					DarkseekerMod.PACKET_HANDLER.sendToServer(new KillCountKeybindMessage(0, 0));
					KillCountKeybindMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				}
			}
		}
	}
}
