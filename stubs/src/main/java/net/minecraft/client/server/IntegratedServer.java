// Stand-in for Minecraft 1.20.2 (stubs/), not the game: the single-player server in the client's JVM.
package net.minecraft.client.server;

import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;

public class IntegratedServer extends MinecraftServer {
	public IntegratedServer(Map<String, CompoundTag> saveFolder) {
		super(saveFolder);
	}
}
