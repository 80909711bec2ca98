/*
 * Settings loaded through AutoConfig with the Gson serializer registered in HeartMod, grouped into
 * categories for the config screen. Fields are public, and HeartMod reads them directly each time
 * they are needed, so changes to the loaded instance take effect on the next read. BoundedDiscrete
 * sets the slider range each value can take in the screen.
 */
package com.example.heartmod;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

/**
 * The name heartmod sets the name of the saved config file.
 */
@Config(name = "heartmod")
public class HeartModConfig implements ConfigData {

    // --- Категория: General ---
    @ConfigEntry.Category("general")
    public boolean modEnabled = true;

    /**
     * Server ticks between crystal scans. With the minimum of 1, a scan runs every tick.
     */
    @ConfigEntry.Category("general") @ConfigEntry.BoundedDiscrete(min = 1, max = 100)
    public int tickInterval = 10;

    /**
     * Written to the KEEP_INVENTORY gamerule at each server start.
     */
    @ConfigEntry.Category("general")
    public boolean keepInventoryOnDeath = true;

    /**
     * Inverted when written, so true turns natural regeneration off.
     */
    @ConfigEntry.Category("general")
    public boolean disableNaturalRegeneration = true;

    /**
     * Chooses which sleeping percentage is written at server start.
     */
    @ConfigEntry.Category("general")
    public boolean allowSleepSkipNight = false;

    // --- Категория: Health ---
    @ConfigEntry.Category("health") @ConfigEntry.BoundedDiscrete(min = 1, max = 20)
    public int startingHearts = 5;

    /**
     * Health points, not hearts, added per crystal. A value of 0 means crystals do not change max
     * health.
     */
    @ConfigEntry.Category("health") @ConfigEntry.BoundedDiscrete(min = 0, max = 20)
    public int heartsPerCrystal = 2;

    @ConfigEntry.Category("health") @ConfigEntry.BoundedDiscrete(min = 1, max = 64)
    public int crystalHeartStackSize = 5;

    // --- Категория: Bandages ---
    @ConfigEntry.Category("bandages") @ConfigEntry.BoundedDiscrete(min = 1, max = 20)
    public int bandageHealAmount = 2;

    @ConfigEntry.Category("bandages") @ConfigEntry.BoundedDiscrete(min = 1, max = 64)
    public int bandageStackSize = 16;

    @ConfigEntry.Category("bandages") @ConfigEntry.BoundedDiscrete(min = 1, max = 100)
    public int bandageTimeUse = 20;

    @ConfigEntry.Category("bandages") @ConfigEntry.BoundedDiscrete(min = 1, max = 20)
    public int enhancedBandageHealAmount = 5;

    @ConfigEntry.Category("bandages") @ConfigEntry.BoundedDiscrete(min = 1, max = 64)
    public int enhancedBandageStackSize = 16;

    @ConfigEntry.Category("bandages") @ConfigEntry.BoundedDiscrete(min = 1, max = 100)
    public int enhancedBandageTimeUse = 20;

    // --- Категория: Death Penalty ---
    @ConfigEntry.Category("death")
    public boolean deathPenaltyEnabled = true;

    /**
     * Applies only below heartThresholdLow and drops the whole inventory on death.
     */
    @ConfigEntry.Category("death")
    public boolean criticalDeathEnabled = true;

    /**
     * Shows the death tier on the action bar whenever max health changes. It also needs
     * deathPenaltyEnabled.
     */
    @ConfigEntry.Category("death")
    public boolean penaltyInfo = true;

    /**
     * Thresholds are whole hearts of base max health. Below this value no crystals are lost.
     */
    @ConfigEntry.Category("death") @ConfigEntry.BoundedDiscrete(min = 0, max = 50)
    public int heartThresholdLow = 8;

    @ConfigEntry.Category("death") @ConfigEntry.BoundedDiscrete(min = 0, max = 20)
    public int crystalsLostLow = 1;

    /**
     * From this value up to heartThresholdMax inclusive, crystalsLostMedium applies.
     */
    @ConfigEntry.Category("death") @ConfigEntry.BoundedDiscrete(min = 0, max = 50)
    public int heartThresholdMedium = 17;

    @ConfigEntry.Category("death") @ConfigEntry.BoundedDiscrete(min = 0, max = 20)
    public int crystalsLostMedium = 2;

    /**
     * Above this value, crystalsLostHigh applies.
     */
    @ConfigEntry.Category("death") @ConfigEntry.BoundedDiscrete(min = 0, max = 50)
    public int heartThresholdMax = 23;

    @ConfigEntry.Category("death") @ConfigEntry.BoundedDiscrete(min = 0, max = 20)
    public int crystalsLostHigh = 4;

    // --- Категория: Bed Healing ---
    @ConfigEntry.Category("bed_healing")
    public boolean bedHealingEnabled = true;

    /**
     * Health points healed at the end of each interval.
     */
    @ConfigEntry.Category("bed_healing") @ConfigEntry.BoundedDiscrete(min = 1, max = 10)
    public int bedHealAmount = 1;

    /**
     * Multiplied by 20 to get the interval in server ticks.
     */
    @ConfigEntry.Category("bed_healing") @ConfigEntry.BoundedDiscrete(min = 1, max = 60)
    public int bedHealIntervalSeconds = 4;

    // --- Категория: Loot Chances ---
    @ConfigEntry.Category("loot") @ConfigEntry.BoundedDiscrete(min = 0, max = 100) public int villagerChestChance = 3;
    /**
     * Percentages bounded from 0 to 100 in the config screen.
     */
    @ConfigEntry.Category("loot") @ConfigEntry.BoundedDiscrete(min = 0, max = 100) public int pillagerChestChance = 15;
    @ConfigEntry.Category("loot") @ConfigEntry.BoundedDiscrete(min = 0, max = 100) public int hardMobChestChance = 25;
    @ConfigEntry.Category("loot") @ConfigEntry.BoundedDiscrete(min = 0, max = 100) public int netherEndChestChance = 33;
    @ConfigEntry.Category("loot") @ConfigEntry.BoundedDiscrete(min = 0, max = 100) public int otherChestChance = 7;

    @ConfigEntry.Category("loot") @ConfigEntry.BoundedDiscrete(min = 0, max = 100) public int bandageVillagerChance = 20;
    @ConfigEntry.Category("loot") @ConfigEntry.BoundedDiscrete(min = 0, max = 100) public int bandagePillagerChance = 30;
    /**
     * Both counts are bounded from 1 to 8.
     */
    @ConfigEntry.Category("loot") @ConfigEntry.BoundedDiscrete(min = 1, max = 8) public int bandageMinCount = 1;
    @ConfigEntry.Category("loot") @ConfigEntry.BoundedDiscrete(min = 1, max = 8) public int bandageMaxCount = 2;

    // Внутренняя утилита, не попадает в конфиг
    @ConfigEntry.Gui.Excluded
    private transient Item heartItem = Items.APPLE;

    public Item getHeartItem() { return heartItem; }
    public void setHeartItem(Item item) { this.heartItem = item; }
}
