// Stand-in for Fabric Loader starting the game: calls the entrypoints that fabric.mod.json names, then plays one short session on the stand-in host.
package net.fabricmc.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.InputStreamReader;
import java.util.UUID;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.storage.loot.LootTable;

public final class Launcher {
	public static Screen loadMods() throws ReflectiveOperationException {
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		for (JsonElement c : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(c)).onInitialize();
		for (JsonElement c : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(c)).onInitializeClient();
		Screen screen = null;
		for (JsonElement c : entrypoints.getAsJsonArray("modmenu")) screen = ((ModMenuApi) create(c)).getModConfigScreenFactory().create(null);
		return screen;
	}

	private static Object create(JsonElement className) throws ReflectiveOperationException {
		return Class.forName(className.getAsString()).getConstructor().newInstance();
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
		System.out.println("Bandage used: health 6.0 -> " + p.getHealth() + ", bandages left " + p.getInventory().getItem(40).getCount());
		p.level().lava.add(new BlockPos(3, 0, 0));
		p.drop(stack("heart_crystal", 1), false, true).setPos(3.5, 0, 0.5);
		server.tickServer();
		System.out.println("Crystal thrown into lava; entities left besides the player: " + (p.level().entities.size() - 1));
		p.setHealth(0);
		ServerPlayer neo = server.getPlayerList().respawn(p, false);
		System.out.println("Died and respawned: " + neo.messages + ", slot 0 " + neo.getInventory().getItem(0) + ", max health " + neo.getMaxHealth()
				+ ", action bar " + neo.connection.sent);
		LootTable.Builder loot = LootTable.lootTable();
		LootTableEvents.MODIFY.invoker().modifyLootTable(ResourceKey.create(Registries.LOOT_TABLE,
				Identifier.fromNamespaceAndPath("minecraft", "chests/village/village_weaponsmith")), loot, LootTableSource.VANILLA, null);
		System.out.println("Village chest pools: " + loot.pools);
		System.out.println("Creative tab heartmod: " + CreativeModeTabs.buildContents(ResourceKey.create(Registries.CREATIVE_MODE_TAB,
				Identifier.fromNamespaceAndPath("heartmod", "heartmod"))) + ", Ingredients: " + CreativeModeTabs.buildContents(CreativeModeTabs.INGREDIENTS));
		System.out.println("Advancements granted: " + neo.getAdvancements().awarded);
		System.out.println("HUD elements: " + HudElementRegistry.elements());
	}
}
