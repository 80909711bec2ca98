/*
 * Server-side entry point that ties Heart Crystal items in a player's inventory to that player's
 * base max health. onInitialize loads the AutoConfig settings, registers content and loot, then
 * hooks the server lifecycle, respawn, player copy and tick events. Every tickInterval ticks, each
 * player's crystal count is compared with a cached count, and max health is recomputed when it
 * changes. Deaths remove crystals or drop the inventory by tier, sleeping heals on a timer, and
 * bandage use and heart totals award advancements. Per-player state lives in UUID-keyed maps on
 * the single instance that getInstance returns.
 */
package com.example.heartmod;

import com.example.heartmod.item.ModItemGroups;
import com.example.heartmod.item.ModItems;
import com.example.heartmod.loot.ModLoot;
import com.example.heartmod.worldgen.ModStructures;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetActionBarTextPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.phys.AABB;

public class HeartMod implements ModInitializer {
    public static final String MOD_ID = "heartmod";
    private static HeartMod INSTANCE;
    private HeartModConfig config;

    /**
     * Last crystal count seen per player. A missing entry never equals the boxed count, so a
     * player's first scan always recomputes max health.
     */
    private final Map<UUID, Integer> previousCrystalCounts = new HashMap<>();
    /**
     * Use counters per player, kept only in this in-memory map.
     */
    private final Map<UUID, Integer> bandagesUsed = new HashMap<>();
    private final Map<UUID, Integer> enhancedBandagesUsed = new HashMap<>();
    /**
     * Server tick at which the current healing interval began, per sleeping player. The entry is
     * removed as soon as the player is awake.
     */
    private final Map<UUID, Long> playerBedHealingStartTime = new HashMap<>();
    /**
     * Counts every server tick, even while the mod is disabled, and serves as the clock for bed
     * healing.
     */
    private long serverTicks = 0;
    /**
     * Ticks since the last crystal scan. It is reset to zero when it reaches tickInterval.
     */
    private int tickCounter = 0;

    /**
     * Set in onInitialize and null before that.
     */
    public static HeartMod getInstance() { return INSTANCE; }

    /**
     * Отправляет сообщение на панель Action Bar, чтобы гарантированно
     * перезаписать старые данные о статусе здоровья (например, "Lose crystals").
     */
    private static void sendActionBar(ServerPlayer player, String message) {
        player.connection.send(new ClientboundSetActionBarTextPacket(
                Component.literal(message)
        ));
    }

    @Override
    public void onInitialize() {
        INSTANCE = this;
        System.out.println("[HeartMod] Initialization started...");

        // Registration must come before getConfigHolder, which looks up the registered holder.
        AutoConfig.register(HeartModConfig.class, GsonConfigSerializer::new);
        this.config = AutoConfig.getConfigHolder(HeartModConfig.class).getConfig();

        ModItems.registerItems();
        ModStructures.registerStructures();
        ModItemGroups.registerItemGroups();
        // countCrystals compares against getHeartItem, which keeps its config default until this
        // call, so this must run after ModItems registers the crystal.
        this.config.setHeartItem(ModItems.HEART_CRYSTAL);
        ModLoot.register();

        ServerLifecycleEvents.SERVER_STARTED.register(this::onServerStarted);

        // Gives the respawned entity the crystal-based max health.
        ServerPlayerEvents.AFTER_RESPAWN.register((old, neo, alive) -> updateHealthFromCrystals(neo));
        // alive is false for copies made on death, so only deaths pay the penalty. Max health is
        // then recomputed from the crystals the new entity holds afterwards.
        ServerPlayerEvents.COPY_FROM.register((old, neo, alive) -> {
            if (!alive) handleDeathPenalty(old, neo);
            updateHealthFromCrystals(neo);
        });

        ServerTickEvents.END_SERVER_TICK.register(this::onServerTick);

        // Each level tick, a box is built from every player's block position grown by 10 blocks on
        // each side. Heart Crystal item entities in lava inside that box award their owner the
        // advancement and are removed. Items whose owner is not a ServerPlayer are left in place.
        ServerTickEvents.END_LEVEL_TICK.register(level -> {
            for (ServerPlayer player : level.players()) {
                AABB area = new AABB(player.blockPosition()).inflate(10.0);
                for (ItemEntity entity : level.getEntitiesOfClass(ItemEntity.class, area, Entity::isInLava)) {
                    if (entity.getItem().getItem() == ModItems.HEART_CRYSTAL) {
                        Entity owner = entity.getOwner();
                        if (owner instanceof ServerPlayer ownerPlayer) {
                            grantAdvancement(ownerPlayer, "broken_heart", "threw_heart_in_lava");
                            entity.discard();
                        }
                    }
                }
            }
        });

        System.out.println("[HeartMod] Initialization complete!");
    }

    private void onServerStarted(MinecraftServer server) {
        // Gamerules are written on every server start, replacing values set in game while the mod
        // is enabled.
        if (!config.modEnabled) return;
        GameRules rules = server.getGameRules();
        // Inverted: when disableNaturalRegeneration is true, natural regeneration is set to false.
        rules.set(GameRules.NATURAL_HEALTH_REGENERATION, !config.disableNaturalRegeneration, server);
        rules.set(GameRules.KEEP_INVENTORY, config.keepInventoryOnDeath, server);
        // Устанавливаем 100% для возможности пропуска, или 101% для полного запрета
        rules.set(GameRules.PLAYERS_SLEEPING_PERCENTAGE, config.allowSleepSkipNight ? 100 : 101, server);
    }

    /**
     * Tiers come from the dead player's base max health in whole hearts. With the default
     * thresholds 8/17/23, 20 hearts is neither below 8 nor below 17 and is at most 23, so
     * crystalsLostMedium (2) crystals are removed. At 5 hearts, which is below 8, the critical
     * path runs instead if it is enabled.
     */
    private void handleDeathPenalty(ServerPlayer old, ServerPlayer neo) {
        if (!config.deathPenaltyEnabled) return;
        // The base value is halved and truncated, so 15 health counts as 7 hearts.
        int hearts = (int) (Objects.requireNonNull(old.getAttribute(Attributes.MAX_HEALTH)).getBaseValue() / 2);

        int toRemove = hearts < config.heartThresholdLow ? 0 :
                (hearts < config.heartThresholdMedium ? config.crystalsLostLow :
                        (hearts <= config.heartThresholdMax ? config.crystalsLostMedium : config.crystalsLostHigh));

        if (hearts >= config.heartThresholdLow) {
            int removed = removeCrystals(neo, toRemove);
            if (removed > 0) neo.sendSystemMessage(Component.literal("§c[HeartMod] §4You lost " + removed + " Heart Crystals!"));
        } else if (config.criticalDeathEnabled) {
            // Items drop from the old entity at its position. The new entity's inventory is then
            // cleared so it does not also hold them.
            dropAll(old);
            neo.getInventory().clearContent();
            neo.sendSystemMessage(Component.literal("§c[HeartMod] §6Your items have been dropped"));
        }
    }

    /**
     * Each non-empty slot is dropped as a copy and then emptied, which leaves the whole inventory
     * empty.
     */
    private void dropAll(ServerPlayer p) {
        Inventory inv = p.getInventory();
        for (int i = 0; i < inv.getContainerSize(); i++) {
            ItemStack s = inv.getItem(i);
            if (!s.isEmpty()) {
                p.drop(s.copy(), true, false);
                inv.setItem(i, ItemStack.EMPTY);
            }
        }
    }

    /**
     * Walks the slots in order, shrinking Heart Crystal stacks until amount has been taken or the
     * slots run out. It returns how many were actually removed, which can be fewer than amount.
     * Example: amount 4 with stacks of 3 and 5 takes 3, then 1.
     */
    private int removeCrystals(ServerPlayer p, int amount) {
        int rem = amount, removed = 0;
        for (int i = 0; i < p.getInventory().getContainerSize() && rem > 0; i++) {
            ItemStack s = p.getInventory().getItem(i);
            if (s.getItem() == ModItems.HEART_CRYSTAL) {
                int take = Math.min(rem, s.getCount());
                s.shrink(take);
                rem -= take;
                removed += take;
            }
        }
        return removed;
    }

    private void onServerTick(MinecraftServer server) {
        serverTicks++;
        if (!config.modEnabled) return;

        // With tickInterval 10, the counter reaches 10 on every tenth tick, so scans run twice per
        // second at 20 ticks per second.
        if (++tickCounter >= config.tickInterval) {
            tickCounter = 0;
            for (ServerPlayer p : server.getPlayerList().getPlayers()) {
                updateHealthTick(p);
                updateHeartAchievements(p, server);
            }
        }

        // Bed healing runs every tick, outside the interval, so its timing is exact to the tick.
        for (ServerPlayer p : server.getPlayerList().getPlayers()) {
            handleBedHealing(p);
        }
    }

    /**
     * The first sleeping tick only records a start. Once bedHealIntervalSeconds*20 ticks have
     * passed (default 4 s = 80 ticks), a hurt player heals bedHealAmount. The start is reset
     * either way, so the next heal needs a full interval. Waking clears the entry, so a later
     * sleep starts a fresh interval.
     */
    private void handleBedHealing(ServerPlayer p) {
        if (!config.bedHealingEnabled) return;
        UUID id = p.getUUID();

        if (p.isSleeping()) {
            if (!playerBedHealingStartTime.containsKey(id)) {
                playerBedHealingStartTime.put(id, serverTicks);
                return;
            }
            long startTick = playerBedHealingStartTime.get(id);
            long requiredTicks = config.bedHealIntervalSeconds * 20L;

            if (serverTicks - startTick >= requiredTicks) {
                if (p.getHealth() < p.getMaxHealth()) {
                    p.heal(config.bedHealAmount);
                    sendActionBar(p, "§a+❤ Healed while resting - " + (int)Math.ceil(p.getHealth()) + " / " + (int)p.getMaxHealth() + " HP");
                }
                playerBedHealingStartTime.put(id, serverTicks);
            }
        } else {
            playerBedHealingStartTime.remove(id);
        }
    }

    /**
     * Each call adds one use and awards every tier reached. The 16th use awards both tier 1 and
     * tier 16, and lower tiers are awarded again on later calls.
     */
    public void handleBandageUse(ServerPlayer p) {
        int u = bandagesUsed.merge(p.getUUID(), 1, Integer::sum);
        if (u >= 1) grantAdvancement(p, "collect_bandage_1", "use_1");
        if (u >= 16) grantAdvancement(p, "collect_bandage_16", "use_16");
        if (u >= 64) grantAdvancement(p, "collect_bandage_64", "use_64");
    }

    /**
     * Same scheme as plain bandages, with tiers at 1, 8 and 32 uses.
     */
    public void handleEnhancedBandageUse(ServerPlayer p) {
        int u = enhancedBandagesUsed.merge(p.getUUID(), 1, Integer::sum);
        if (u >= 1) grantAdvancement(p, "use_enhanced_bandage_1", "use_1");
        if (u >= 8) grantAdvancement(p, "use_enhanced_bandage_8", "use_8");
        if (u >= 32) grantAdvancement(p, "use_enhanced_bandage_32", "use_32");
    }

    /**
     * Looks up the advancement in this mod's namespace. If the server or the advancement is
     * absent, nothing is awarded and no error is raised.
     */
    public void grantAdvancement(ServerPlayer p, String advId, String criterion) {
        MinecraftServer server = p.level().getServer();
        if (server == null) return;
        Identifier id = Identifier.fromNamespaceAndPath(MOD_ID, advId);
        AdvancementHolder adv = server.getAdvancements().get(id);
        if (adv != null) p.getAdvancements().award(adv, criterion);
    }

    /**
     * Recomputes only when the count differs from the cached one, which avoids attribute writes on
     * ticks where nothing changed.
     */
    private void updateHealthTick(ServerPlayer p) {
        int count = countCrystals(p);
        if (!Integer.valueOf(count).equals(previousCrystalCounts.get(p.getUUID()))) {
            previousCrystalCounts.put(p.getUUID(), count);
            updateHealthFromCrystals(p);
        }
    }

    public void updateHealthFromCrystals(ServerPlayer p) {
        // Result is in health points. With the defaults and 3 crystals: 5*2 + 3*2 = 16 health, or
        // 8 hearts.
        double newMax = config.startingHearts * 2.0 + countCrystals(p) * config.heartsPerCrystal;
        AttributeInstance attr = p.getAttribute(Attributes.MAX_HEALTH);
        // Equal values are skipped, so the action bar message appears only on a real change.
        if (attr != null && attr.getBaseValue() != newMax) {
            attr.setBaseValue(newMax);
            // Current health is clamped when the new cap falls below it, for example after
            // crystals are lost.
            if (p.getHealth() > newMax) p.setHealth((float) newMax);

            // Показываем инфо о сердцах только при смене здоровья (и только если включено в конфиге)
            if (config.deathPenaltyEnabled && config.penaltyInfo) {
                int hearts = (int) (newMax / 2);
                sendActionBar(p, penaltyMsg(hearts));
            }
        }
    }

    /**
     * Uses the same thresholds and comparisons as handleDeathPenalty, so the text shown matches
     * what a death at h hearts would do.
     */
    private String penaltyMsg(int h) {
        String s = "§c" + h + "❤ ";
        if (h < config.heartThresholdLow) return s + (config.criticalDeathEnabled ? "§2Inventory drops on death" : "§aNo penalty");
        else if (h < config.heartThresholdMedium) return s + "§eLose " + config.crystalsLostLow + " Crystal on death";
        else if (h <= config.heartThresholdMax) return s + "§6Lose " + config.crystalsLostMedium + " Crystals on death";
        else return s + "§4Lose " + config.crystalsLostHigh + " Crystals on death";
    }

    /**
     * Sums stack counts of the configured heart item across every inventory slot.
     */
    private int countCrystals(ServerPlayer p) {
        int n = 0;
        for (int i = 0; i < p.getInventory().getContainerSize(); i++) {
            ItemStack s = p.getInventory().getItem(i);
            if (s.getItem() == config.getHeartItem()) n += s.getCount();
        }
        return n;
    }

    /**
     * Every interval, awards each threshold at or below the player's whole hearts. For example, 20
     * hearts awards the 10, 11 and 20 tiers.
     */
    private void updateHeartAchievements(ServerPlayer p, MinecraftServer server) {
        int h = (int) (Objects.requireNonNull(p.getAttribute(Attributes.MAX_HEALTH)).getBaseValue() / 2);
        for (int t : new int[]{10, 11, 20, 40}) {
            if (h >= t) {
                Identifier id = Identifier.fromNamespaceAndPath(MOD_ID, "collect_" + t + "_hearts");
                AdvancementHolder adv = server.getAdvancements().get(id);
                if (adv != null) p.getAdvancements().award(adv, "collect_" + t);
            }
        }
    }

    public HeartModConfig getConfig() { return config; }
}
