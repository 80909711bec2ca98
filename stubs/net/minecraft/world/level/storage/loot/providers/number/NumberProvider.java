// Stand-in for Minecraft's NumberProvider.
package net.minecraft.world.level.storage.loot.providers.number;

/**
 * Declares no methods, unlike Minecraft's, which declares getFloat.
 */
public interface NumberProvider {}
