// Stand-in for Forge 48 (stubs/), not Forge: an event of the mod bus.
package net.minecraftforge.fml.event;

public interface IModBusEvent {
}
