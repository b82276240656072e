// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a mob's goal (no path finding here).
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
