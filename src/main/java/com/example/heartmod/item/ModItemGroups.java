/*
 * Registers a creative tab under the mod namespace, with the heart crystal as its icon, a
 * translatable title and the three mod items as its contents.
 */
package com.example.heartmod.item;

import com.example.heartmod.HeartMod;

import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ModItemGroups {

	public static final ResourceKey<CreativeModeTab> HEARTMOD_TAB_KEY = ResourceKey.create(
			BuiltInRegistries.CREATIVE_MODE_TAB.key(),
			Identifier.fromNamespaceAndPath(HeartMod.MOD_ID, "heartmod"));

	/**
	 * Registration happens in this static initialiser; the icon and contents lambdas read ModItems
	 * only when the tab is built or shown.
	 */
	public static final CreativeModeTab HEARTMOD_GROUP = Registry.register(
			BuiltInRegistries.CREATIVE_MODE_TAB,
			HEARTMOD_TAB_KEY,
			FabricCreativeModeTab.builder()
					.icon(() -> new ItemStack(ModItems.HEART_CRYSTAL))
					.title(Component.translatable("itemgroup.heartmod"))
					.displayItems((params, output) -> {
						output.accept(ModItems.HEART_CRYSTAL);
						output.accept(ModItems.BANDAGE);
						output.accept(ModItems.ENHANCED_BANDAGE);
					})
					.build());

	/**
	 * Only logs, but calling it loads this class, which runs the registration above.
	 */
	public static void registerItemGroups() {
		System.out.println("[HeartMod] Creative tab registered.");
	}
}
