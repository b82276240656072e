// Stand-in for Minecraft 1.20.2 (stubs/), not the game: an attribute.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name) {
}
