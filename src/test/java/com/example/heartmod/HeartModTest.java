/*
 * Drives the mod end to end through the stub game. A one-time setup writes a partial config file,
 * runs the mod's entrypoints, and keeps both the Mod Menu screen and the loaded config. Each test
 * then joins players, ticks the server and checks max health, action-bar text, advancements, loot
 * pools, creative tabs or HUD elements. The config object is static and shared by all tests, so a
 * test that flips a field sets it back right after the call under test. Registries, events and the
 * HUD list are static in the stubs and persist across tests, while each test gets its own
 * MinecraftServer.
 */
package com.example.heartmod;

import static org.junit.jupiter.api.Assertions.*;

import com.example.heartmod.item.ModItemGroups;
import com.example.heartmod.item.ModItems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Stream;
import me.shedaniel.autoconfig.AutoConfigClient.ConfigScreen;
import net.fabricmc.api.Launcher;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Runs in target/, the game directory of the tests.
class HeartModTest {
	/**
	 * The screen built by the modmenu entrypoint during loading, which Launcher creates with a
	 * null parent.
	 */
	static ConfigScreen screen;
	static HeartModConfig config;
	/**
	 * JUnit makes a new test instance for every test method by default, so each test starts with a
	 * server of its own.
	 */
	final MinecraftServer server = new MinecraftServer();

	/**
	 * The config file has to exist before loadMods runs the entrypoints, because its value 3 is
	 * expected in the loaded config.
	 */
	@BeforeAll
	static void load() throws Exception {
		Files.createDirectories(Path.of("config"));
		// The file sets only bandageTimeUse, so every other field must come from the defaults that
		// the serializer writes back.
		Files.writeString(Path.of("config/heartmod.json"), "{\"bandageTimeUse\": 3}");
		screen = (ConfigScreen) Launcher.loadMods();
		config = HeartMod.getInstance().getConfig();
	}

	static Identifier id(String path) { return Identifier.fromNamespaceAndPath("heartmod", path); }

	/**
	 * Runs the ticks back to back; zero or a negative count runs none.
	 */
	void tick(int ticks) { for (int i = 0; i < ticks; i++) server.tickServer(); }

	/**
	 * Every call starts the server again, so the server-started handling repeats each time, and
	 * the new player joins the same level as the earlier ones. The player gets the crystals and
	 * two of offHand in slot 40, the off hand, and then the server runs one full tickInterval. The
	 * tests rely on that interval for max health and the action bar to match the inventory.
	 */
	ServerPlayer join(int crystals, Item offHand) {
		server.startServer();
		ServerPlayer p = new ServerPlayer(server.overworld(), UUID.randomUUID());
		server.getPlayerList().placeNewPlayer(p);
		p.getInventory().add(new ItemStack(ModItems.HEART_CRYSTAL, crystals));
		p.getInventory().setItem(40, new ItemStack(offHand, 2));
		tick(config.tickInterval);
		return p;
	}

	/**
	 * Passing alive=false takes the death path: the stub copies the inventory only under
	 * keepInventory, then fires COPY_FROM and AFTER_RESPAWN.
	 */
	ServerPlayer die(ServerPlayer p) { return server.getPlayerList().respawn(p, false); }

	/**
	 * The stub connection records only action-bar packets, so this is the latest action-bar text;
	 * it throws if nothing has been sent.
	 */
	static String actionBar(ServerPlayer p) { return p.connection.sent.get(p.connection.sent.size() - 1).text().getString(); }

	@Test
	void loadRegistersItemsWithConfiguredStackSizes() {
		assertEquals(List.of(5, 16, 16), Stream.of(ModItems.HEART_CRYSTAL, ModItems.BANDAGE, ModItems.ENHANCED_BANDAGE).map(Item::getDefaultMaxStackSize).toList());
	}

	@Test
	void configFileIsReadAndWrittenBackWithDefaults() throws Exception {
		assertEquals(3, config.bandageTimeUse);
		// startingHearts was not in the file, so finding it with 5 shows that the defaults were
		// written back; Gson pretty printing adds the space after the colon.
		assertTrue(Files.readString(Path.of("config/heartmod.json")).contains("\"startingHearts\": 5"));
	}

	@Test
	void serverStartSetsGameRulesUnlessModDisabled() {
		GameRules rules = server.getGameRules();
		// Disabled around one start, the mod must leave natural regeneration at its default, true.
		config.modEnabled = false;
		server.startServer();
		config.modEnabled = true;
		assertTrue(rules.get(GameRules.NATURAL_HEALTH_REGENERATION));
		// With sleep skipping allowed the percentage is 100. A normal start then gives 101, which
		// no number of sleepers can reach, along with regeneration off and keepInventory on.
		config.allowSleepSkipNight = true;
		server.startServer();
		config.allowSleepSkipNight = false;
		assertEquals(100, rules.get(GameRules.PLAYERS_SLEEPING_PERCENTAGE));
		server.startServer();
		assertEquals(List.of(false, true, 101), List.of(rules.get(GameRules.NATURAL_HEALTH_REGENERATION), rules.get(GameRules.KEEP_INVENTORY),
				rules.get(GameRules.PLAYERS_SLEEPING_PERCENTAGE)));
	}

	@Test
	void crystalsSetMaxHealthAndLosingThemCutsHealth() {
		ServerPlayer p = join(3, Items.APPLE);
		// 5 starting hearts plus 3 crystals give 8 hearts; the colour codes are Minecraft
		// section-sign formatting.
		assertEquals("§c8❤ §eLose 1 Crystal on death", actionBar(p));
		// Going from 3 crystals to 1 leaves 6 hearts, so after the next interval both max health
		// and current health must drop to 12.
		p.getInventory().getItem(0).shrink(2);
		tick(config.tickInterval);
		assertEquals(List.of(12f, 12f), List.of(p.getMaxHealth(), p.getHealth()));
	}

	@Test
	void heartAdvancementsAtTheirThresholds() {
		// 35 crystals plus 5 starting hearts make 40, which passes all four thresholds; the set
		// must hold no other advancement.
		assertEquals(Set.of(id("collect_10_hearts"), id("collect_11_hearts"), id("collect_20_hearts"), id("collect_40_hearts")), join(35, Items.APPLE).getAdvancements().awarded.keySet());
	}

	@Test
	void bedHealsBelowMaxAndRestartsOnWaking() {
		ServerPlayer p = join(0, Items.APPLE);
		p.setHealth(5);
		p.startSleeping(new BlockPos(0, 0, 0));
		// After 81 ticks asleep, health rises by 1, from 5 to 6 of a 10 HP maximum (5 hearts, no
		// crystals).
		tick(81);
		assertEquals("§a+❤ Healed while resting - 6 / 10 HP", actionBar(p));
		p.stopSleeping();
		tick(1);
		p.startSleeping(new BlockPos(0, 0, 0));
		// Waking restarts the count, so 80 ticks after lying down again are not enough and health
		// stays 6.
		tick(80);
		assertEquals(6, p.getHealth());
		p.setHealth(10);
		int sent = p.connection.sent.size();
		// At full health a whole sleep period must send no packet at all.
		tick(81);
		assertEquals(sent, p.connection.sent.size());
	}

	@Test
	void bandageHealsAfterItsUseTimeAndIsKeptInCreative() {
		ServerPlayer p = join(0, ModItems.BANDAGE);
		p.setHealth(5);
		ModItems.BANDAGE.use(p.level(), p, InteractionHand.OFF_HAND);
		// bandageTimeUse is 3 from the file, so nothing heals after 2 ticks; the third tick
		// completes the use.
		tick(2);
		assertEquals(5, p.getHealth());
		tick(1);
		// Respawning alive copies the inventory, and the stub carries the advancements over, so
		// the bandage count from before still shows.
		p = server.getPlayerList().respawn(p, true);
		p.getAbilities().instabuild = true;
		// 63 creative uses, 3 ticks apart, bring the total to 64 with the first one; creative
		// consumes none, so 1 of the 2 bandages is left.
		for (int i = 1; i < 64; i++, tick(3)) ModItems.BANDAGE.use(p.level(), p, InteractionHand.OFF_HAND);
		assertEquals("10.0 1 heartmod:bandage", p.getHealth() + " " + p.getInventory().getItem(40));
		assertEquals(Set.of(id("collect_bandage_1"), id("collect_bandage_16"), id("collect_bandage_64")), p.getAdvancements().awarded.keySet());
	}

	@Test
	void enhancedBandageHeals() {
		ServerPlayer p = join(0, ModItems.ENHANCED_BANDAGE);
		p.getAbilities().instabuild = true;
		// 32 creative uses, 20 ticks apart, cross the 1, 8 and 32 use thresholds without consuming
		// a bandage.
		for (int i = 0; i < 32; i++, tick(20)) ModItems.ENHANCED_BANDAGE.use(p.level(), p, InteractionHand.OFF_HAND);
		assertEquals(Set.of(id("use_enhanced_bandage_1"), id("use_enhanced_bandage_8"), id("use_enhanced_bandage_32")), p.getAdvancements().awarded.keySet());
		p.getAbilities().instabuild = false;
		p.setHealth(1);
		ModItems.ENHANCED_BANDAGE.use(p.level(), p, InteractionHand.OFF_HAND);
		// One survival use takes health from 1 to 6 within 20 ticks and leaves 1 of the 2 in the
		// off hand.
		tick(20);
		assertEquals("6.0 1 heartmod:enhanced_bandage", p.getHealth() + " " + p.getInventory().getItem(40));
	}

	@Test
	void deathTakesCrystalsByHeartThresholds() {
		// Each pair is crystals held and crystals left after death, and max health is 10 plus 2
		// per crystal left. For example, 19 crystals lose 4, leaving 15 and 40 HP.
		for (int[] c : new int[][] {{3, 2}, {12, 10}, {18, 16}, {19, 15}}) assertEquals(10 + 2 * c[1], die(join(c[0], Items.APPLE)).getMaxHealth());
		// With 2 crystals the death is critical: a message, an emptied off hand, and a level that
		// may hold just two non-player entities after all the deaths above.
		ServerPlayer neo = die(join(2, Items.APPLE));
		assertEquals("§c[HeartMod] §6Your items have been dropped", neo.messages.get(0).getString());
		assertTrue(neo.getInventory().getItem(40).isEmpty());
		assertEquals(2, server.overworld().entities.size() - server.overworld().players().size());
		// With critical deaths off, both crystals are kept: 10 + 2×2 = 14.
		config.criticalDeathEnabled = false;
		neo = die(join(2, Items.APPLE));
		config.criticalDeathEnabled = true;
		assertEquals(14, neo.getMaxHealth());
		// With crystalsLostLow at 0, all 3 crystals are kept (16 HP), where the first case above
		// lost 1.
		config.crystalsLostLow = 0;
		neo = die(join(3, Items.APPLE));
		config.crystalsLostLow = 1;
		assertEquals(16, neo.getMaxHealth());
	}

	@Test
	void crystalInLavaNearAPlayerIsBroken() {
		ServerPlayer p = join(0, Items.APPLE);
		// The player stands at the origin, so one lava block is 3 blocks away and the other is 12.
		p.level().lava.addAll(List.of(new BlockPos(3, 0, 0), new BlockPos(12, 0, 0)));
		for (Item item : List.of(ModItems.HEART_CRYSTAL, Items.APPLE)) p.drop(new ItemStack(item), false, true).setPos(3, 0, 0);
		p.drop(new ItemStack(ModItems.HEART_CRYSTAL), false, true).setPos(12, 0, 0);
		tick(1);
		// Of the player and three drops, only the crystal 3 blocks away is destroyed; the apple in
		// the same lava and the crystal 12 blocks away stay.
		assertEquals(3, p.level().entities.size());
		assertEquals(Set.of(id("broken_heart")), p.getAdvancements().awarded.keySet());
	}

	/**
	 * Runs every MODIFY listener on an empty builder for the given vanilla table and returns the
	 * pools they added; the source and registries are passed as null.
	 */
	static List<LootPool> loot(String path) {
		LootTable.Builder builder = LootTable.lootTable();
		LootTableEvents.MODIFY.invoker().modifyLootTable(ResourceKey.create(Registries.LOOT_TABLE, Identifier.fromNamespaceAndPath("minecraft", path)), builder, null, null);
		return builder.pools;
	}

	/**
	 * Flattens the pools of all the tables in order into their condition probabilities; a table
	 * that gets no pool adds nothing.
	 */
	static List<Float> chances(String... paths) { return Stream.of(paths).flatMap(t -> loot(t).stream()).map(p -> p.condition().probability()).toList(); }

	@Test
	void chestLootGetsPoolsByTableName() {
		List<LootPool> village = loot("chests/village/village_weaponsmith");
		assertEquals(List.of(ModItems.HEART_CRYSTAL, ModItems.BANDAGE), village.stream().map(p -> p.entry().item()).toList());
		assertEquals(UniformGenerator.between(1, 2), village.get(1).function().value());
		// The weaponsmith gets a crystal pool at 0.03 and a bandage pool at 0.2; the outpost gets
		// 0.15 and 0.3.
		assertEquals(List.of(0.03f, 0.2f, 0.15f, 0.3f), chances("chests/village/village_weaponsmith", "chests/pillager_outpost"));
		// Five tables yield only three pools in all, so some of these tables must get none.
		assertEquals(List.of(0.25f, 0.33f, 0.07f), chances("chests/stronghold_library", "chests/bastion_treasure", "chests/shipwreck_map", "chests/spawn_bonus_chest", "entities/villager"));
	}

	@Test
	void creativeTabsShowTheItems() throws Exception {
		List<Item> items = List.of(ModItems.HEART_CRYSTAL, ModItems.BANDAGE, ModItems.ENHANCED_BANDAGE);
		assertEquals(items, CreativeModeTabs.buildContents(ModItemGroups.HEARTMOD_TAB_KEY));
		// The ingredients tab has no registered tab here, so all three items must come from the
		// mod's modify-output listener.
		assertEquals(items, CreativeModeTabs.buildContents(CreativeModeTabs.INGREDIENTS));
		String lang = new String(getClass().getResourceAsStream("/assets/heartmod/lang/en_us.json").readAllBytes());
		// The display name's text must appear quoted in en_us.json; for a translatable name, this
		// stub's getString is the key itself.
		assertTrue(lang.contains("\"" + ModItemGroups.HEARTMOD_GROUP.getDisplayName().getString() + "\""));
	}

	@Test
	void sleepOverlayIsRemoved() {
		// The stub HUD list starts with the sleep element, so it must have been removed during
		// loading.
		assertFalse(HudElementRegistry.elements().contains(VanillaHudElements.SLEEP));
	}

	@Test
	void modMenuOpensTheConfigScreenByCategory() {
		assertEquals("[general, health, bandages, death, bed_healing, loot] 5", screen.options.keySet() + " " + screen.options.get("health").get("startingHearts"));
		// A factory made here must keep the given screen as its parent, where loading passed null.
		assertSame(screen, ((ConfigScreen) new ModMenuIntegration().getModConfigScreenFactory().create(screen)).parent);
	}
}
