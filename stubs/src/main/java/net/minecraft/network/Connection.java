// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a network connection (none in one JVM).
package net.minecraft.network;

public class Connection {
}
