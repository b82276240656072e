// Stand-in for Forge 48 (stubs/), not Forge: builds a channel.
package net.minecraftforge.network;

import net.minecraft.resources.ResourceLocation;

public class ChannelBuilder {
	private final ResourceLocation name;

	private ChannelBuilder(ResourceLocation name) {
		this.name = name;
	}

	public static ChannelBuilder named(ResourceLocation name) {
		return new ChannelBuilder(name);
	}

	public ChannelBuilder optional() {
		return this;
	}

	/**
	 * The test is ignored here; Forge checks connecting peers' versions with it.
	 */
	public ChannelBuilder acceptedVersions(Channel.VersionTest test) {
		return this;
	}

	public ChannelBuilder networkProtocolVersion(int version) {
		return this;
	}

	public SimpleChannel simpleChannel() {
		return new SimpleChannel(name);
	}
}
