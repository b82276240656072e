// Stand-in for Minecraft 1.20.2 (stubs/), not the game: the key of a registry.
package net.minecraft.resources;

public class ResourceKey<T> {
	public final ResourceLocation location;

	public ResourceKey(ResourceLocation location) {
		this.location = location;
	}
}
