// Stand-in for Forge 48 (stubs/), not Forge: who a message goes to.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
	public static final PacketDistributor<Void> SERVER = new PacketDistributor<>();

	public PacketTarget with(T target) {
		return new PacketTarget(this, target);
	}

	public PacketTarget noArg() {
		return new PacketTarget(this, null);
	}

	public record PacketTarget(PacketDistributor<?> distributor, Object target) {
	}
}
