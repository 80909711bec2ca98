/*
 * Creates the heart crystal, bandage and enhanced bandage items and puts them in the item registry
 * while the class initialises, with stack sizes taken from the mod config. registerItems then
 * lists the same items in the vanilla ingredients tab.
 */
package com.example.heartmod.item;

import com.example.heartmod.HeartMod;

import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;

public final class ModItems {

	/**
	 * These initialisers call HeartMod.getInstance().getConfig(), so the instance and its config
	 * must be ready before this class is first used.
	 */
	public static final Item HEART_CRYSTAL = register(
			"heart_crystal",
			HeartCrystalItem::new,
			new Item.Properties().stacksTo(HeartMod.getInstance().getConfig().crystalHeartStackSize));

	public static final Item BANDAGE = register(
			"bandage",
			BandageItem::new,
			new Item.Properties().stacksTo(HeartMod.getInstance().getConfig().bandageStackSize));

	public static final Item ENHANCED_BANDAGE = register(
			"enhanced_bandage",
			EnhancedBandageItem::new,
			new Item.Properties().stacksTo(HeartMod.getInstance().getConfig().enhancedBandageStackSize));

	private static <T extends Item> T register(String name, Function<Item.Properties, T> factory,
			Item.Properties props) {
		ResourceKey<Item> key = ResourceKey.create(Registries.ITEM,
				Identifier.fromNamespaceAndPath(HeartMod.MOD_ID, name));
		// The key is set on the properties before the factory runs, so the item is built already
		// carrying the same id it is registered under.
		T item = factory.apply(props.setId(key));
		return Registry.register(BuiltInRegistries.ITEM, key, item);
	}

	/**
	 * The items already exist once the class has loaded; this only hooks them into the ingredients
	 * tab and logs.
	 */
	public static void registerItems() {
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.INGREDIENTS).register(tab -> {
			tab.accept(HEART_CRYSTAL);
			tab.accept(BANDAGE);
			tab.accept(ENHANCED_BANDAGE);
		});
		System.out.println("[HeartMod] Items registered.");
	}
}
