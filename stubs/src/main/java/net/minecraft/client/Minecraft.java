// Stand-in for the host class net.minecraft.client.Minecraft: the client of the one-process game.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import org.lwjgl.glfw.GLFW;

public class Minecraft {
	private static Minecraft instance;
	@Nullable
	public LocalPlayer f_91074_;
	/**
	 * Never null here; the real client's level is null until a world loads.
	 */
	public ClientLevel f_91073_ = new ClientLevel();
	@Nullable
	public Screen f_91080_;
	public final GameRenderer f_91063_ = new GameRenderer();

	// glue: made by MinecraftServer.start()
	public Minecraft() {
		instance = this;
	}

	// getInstance
	public static Minecraft m_91087_() {
		return instance;
	}

	// glue: the player presses a key (GLFW code); the game posts it whether or not a screen is open
	public void pressKey(int glfwKey) {
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(glfwKey, GLFW.GLFW_PRESS));
	}
}
