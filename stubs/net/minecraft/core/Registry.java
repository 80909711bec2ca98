// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<Identifier, T> entries = new LinkedHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
	public ResourceKey<? extends Registry<T>> key() { return key; }
	public T getValue(Identifier id) { return entries.get(id); }

	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
		// A duplicate id silently overwrites here; Minecraft's registry throws instead.
		registry.entries.put(key.location(), value);
		return value;
	}
}
