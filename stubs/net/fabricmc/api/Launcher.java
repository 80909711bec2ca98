// Stand-in for Fabric Loader starting the game: calls the mod's entrypoints, then plays a short session on the stand-in host.
package net.fabricmc.api;

import com.google.gson.*;
import com.terraformersmc.modmenu.api.*;
import java.io.*;
import java.util.*;
import net.fabricmc.fabric.api.client.rendering.v1.hud.*;
import net.fabricmc.fabric.api.loot.v3.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.gamerules.*;
import net.minecraft.world.level.storage.loot.*;

public final class Launcher {
	public static Screen loadMods() throws ReflectiveOperationException {
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		Screen screen = null;
		// Runs the entrypoints in the order main, client, modmenu and needs all three keys, since
		// a missing key gives a null array here; Fabric Loader lets a mod omit any kind.
		for (String kind : new String[] {"main", "client", "modmenu"}) {
			for (JsonElement className : entrypoints.getAsJsonArray(kind)) {
				Object entrypoint = Class.forName(className.getAsString()).getConstructor().newInstance();
				if (entrypoint instanceof ModInitializer mod) mod.onInitialize();
				if (entrypoint instanceof ClientModInitializer client) client.onInitializeClient();
				// Builds the config screen at once with a null parent, whereas Mod Menu calls the
				// factory only when the player opens it.
				if (entrypoint instanceof ModMenuApi modMenu) screen = modMenu.getModConfigScreenFactory().create(null);
			}
		}
		return screen;
	}

	private static ItemStack stack(String path, int count) {
		return new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("heartmod", path)), count);
	}

	public static void main(String[] args) throws Exception {
		System.out.println("Mod Menu screen: " + loadMods());
		MinecraftServer server = new MinecraftServer();
		server.startServer();
		GameRules rules = server.getGameRules();
		System.out.println("Game rules: natural regeneration " + rules.get(GameRules.NATURAL_HEALTH_REGENERATION) + ", keep inventory "
				+ rules.get(GameRules.KEEP_INVENTORY) + ", players sleeping percentage " + rules.get(GameRules.PLAYERS_SLEEPING_PERCENTAGE));
		ServerPlayer p = new ServerPlayer(server.overworld(), UUID.randomUUID());
		server.getPlayerList().placeNewPlayer(p);
		p.getInventory().add(stack("heart_crystal", args.length > 0 ? Integer.parseInt(args[0]) : 3));
		for (int t = 0; t < 100; t++) server.tickServer(); // tickInterval is at most 100
		System.out.println("Crystals given: max health " + p.getMaxHealth() + ", action bar " + p.connection.sent);
		p.setHealth(6);
		p.getInventory().setItem(40, stack("bandage", 2));
		p.getInventory().getItem(40).getItem().use(p.level(), p, InteractionHand.OFF_HAND);
		while (p.isUsingItem()) server.tickServer();
		System.out.println("Bandage used: health 6.0 -> " + p.getHealth() + ", left " + p.getInventory().getItem(40));
		p.level().lava.add(new BlockPos(3, 0, 0));
		p.drop(stack("heart_crystal", 1), false, true).setPos(3, 0, 0);
		server.tickServer();
		System.out.println("Crystal thrown into lava; entities left: " + p.level().entities);
		ServerPlayer neo = server.getPlayerList().respawn(p, false);
		System.out.println("Died: " + neo.messages + ", slot 0 " + neo.getInventory().getItem(0) + ", max health " + neo.getMaxHealth() + ", " + neo.connection.sent);
		LootTable.Builder loot = LootTable.lootTable();
		LootTableEvents.MODIFY.invoker().modifyLootTable(ResourceKey.create(Registries.LOOT_TABLE,
				Identifier.fromNamespaceAndPath("minecraft", "chests/village/village_weaponsmith")), loot, LootTableSource.VANILLA, null);
		System.out.println("Village chest pools: " + loot.pools + "\nCreative tab heartmod: " + CreativeModeTabs.buildContents(ResourceKey.create(
				Registries.CREATIVE_MODE_TAB, Identifier.fromNamespaceAndPath("heartmod", "heartmod"))) + ", Ingredients: " + CreativeModeTabs.buildContents(CreativeModeTabs.INGREDIENTS)
				+ "\nAdvancements granted: " + neo.getAdvancements().awarded + "\nHUD elements: " + HudElementRegistry.elements());
	}
}
