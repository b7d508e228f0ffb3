// Stand-in for the host interface net.minecraft.network.protocol.Packet (a placeholder; nothing travels as packets).
package net.minecraft.network.protocol;

public interface Packet<T> {
}
