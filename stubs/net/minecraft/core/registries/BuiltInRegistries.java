// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public final class BuiltInRegistries {
	/**
	 * An unknown id gives null here; Minecraft's defaulted item registry returns air.
	 */
	public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(Registries.CREATIVE_MODE_TAB);
}
