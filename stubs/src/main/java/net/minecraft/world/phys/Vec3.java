// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a point.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
}
