// Stand-in for Minecraft 1.20.2 (stubs/), not the game: data fixer kinds.
package net.minecraft.util.datafix;

public enum DataFixTypes {
	SAVED_DATA_MAP_DATA
}
