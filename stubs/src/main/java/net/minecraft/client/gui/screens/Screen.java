// Stand-in for the host class net.minecraft.client.gui.screens.Screen (nothing is drawn).
package net.minecraft.client.gui.screens;

public class Screen {
}
