// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a registry's type.
package net.minecraft.core;

public interface Registry<T> {
}
