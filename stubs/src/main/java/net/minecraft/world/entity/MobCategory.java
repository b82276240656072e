// Stand-in for Minecraft 1.20.2 (stubs/), not the game: kinds of mob.
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER, MISC
}
