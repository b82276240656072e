// Stand-in for Forge 48 (stubs/), not Forge: listener priorities.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
