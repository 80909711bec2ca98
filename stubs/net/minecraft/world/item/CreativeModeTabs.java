// Stand-in for Minecraft's CreativeModeTabs: builds a tab's contents, with the Fabric hook that modifies them.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> INGREDIENTS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.fromNamespaceAndPath("minecraft", "ingredients"));

	public static List<Item> buildContents(ResourceKey<CreativeModeTab> key) {
		List<Item> items = new ArrayList<>();
		CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(key.location());
		if (tab != null) tab.displayItems.accept(new CreativeModeTab.ItemDisplayParameters(), items::add);
		CreativeModeTabEvents.modifyOutputEvent(key).invoker().modifyOutput(items::add);
		return items;
	}
}
