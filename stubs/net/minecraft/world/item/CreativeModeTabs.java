// Stand-in for Minecraft's CreativeModeTabs: builds a tab's contents.
package net.minecraft.world.item;

import java.util.*;
import net.fabricmc.fabric.api.creativetab.v1.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> INGREDIENTS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.fromNamespaceAndPath("minecraft", "ingredients"));

	/**
	 * Items go into a plain list, so duplicates stay; Minecraft's tab builder throws when the same
	 * stack is added twice.
	 */
	public static List<Item> buildContents(ResourceKey<CreativeModeTab> key) {
		List<Item> items = new ArrayList<>();
		CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(key.location());
		if (tab != null) tab.displayItems.accept(new CreativeModeTab.ItemDisplayParameters(), items::add);
		CreativeModeTabEvents.modifyOutputEvent(key).invoker().modifyOutput(items::add);
		return items;
	}
}
