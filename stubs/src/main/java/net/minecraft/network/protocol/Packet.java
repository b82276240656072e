// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a packet.
package net.minecraft.network.protocol;

public interface Packet {
}
