// Stand-in for Forge 48 (stubs/), not Forge: a capability's handle.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
