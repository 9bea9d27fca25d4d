// Stand-in for Forge's RegistryObject: empty until its registry event has registered the entry.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

/**
 * It lacks Forge's isPresent, getId and Optional-style methods.
 */
public class RegistryObject<T> implements Supplier<T> {
	public final ResourceLocation id;
	private T value;

	RegistryObject(ResourceLocation id) {
		this.id = id;
	}

	void fill(T value) {
		this.value = value;
	}

	@Override
	public T get() {
		if (value == null)
			throw new NullPointerException("Registry Object not present: " + id);
		return value;
	}
}
