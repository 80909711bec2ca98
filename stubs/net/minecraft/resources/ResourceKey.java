// Stand-in for Minecraft's ResourceKey.
package net.minecraft.resources;

import net.minecraft.core.*;

public record ResourceKey<T>(Identifier registry, Identifier location) {
	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registryKey, Identifier location) { return new ResourceKey<>(registryKey.location(), location); }
	@Override public String toString() { return "ResourceKey[" + registry + " / " + location + "]"; }
}
