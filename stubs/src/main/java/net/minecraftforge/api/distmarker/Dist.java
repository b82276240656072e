// Stand-in for Forge 48 (stubs/), not Forge: the sides.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
