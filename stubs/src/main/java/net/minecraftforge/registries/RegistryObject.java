// Stand-in for Forge 48 (stubs/), not Forge: a registered value; get() makes it once and registers it.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation id;
	private final Supplier<T> factory;
	private T value;

	RegistryObject(ResourceLocation id, Supplier<T> factory) {
		this.id = id;
		this.factory = factory;
	}

	@Override
	public T get() {
		if (value == null)
			value = factory.get();
		return value;
	}

	public ResourceLocation getId() {
		return id;
	}
}
