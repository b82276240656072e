// Stand-in for Forge 48 (stubs/), not Forge: a registered value; get() makes it once and registers it.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
	private final Supplier<T> factory;
	private T value;

	RegistryObject(Supplier<T> factory) {
		this.factory = factory;
	}

	@Override
	public T get() {
		if (value == null)
			value = factory.get();
		return value;
	}
}
