// Stand-in for the host class net.minecraft.world.inventory.AbstractContainerMenu (no slots or screens).
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
}
