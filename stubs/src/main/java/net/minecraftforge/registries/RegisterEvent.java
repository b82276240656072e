// Stand-in for Forge 48 (stubs/), not Forge: posted on the mod bus when registries take their values.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class RegisterEvent extends Event implements IModBusEvent {
}
