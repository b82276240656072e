// Stand-in for Forge 48 (stubs/), not Forge: an event.
package net.minecraftforge.eventbus.api;

public class Event {
}
