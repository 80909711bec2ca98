/*
 * Adds pools to loot tables as they are loaded. Tables whose key text names certain structures
 * gain a roll for one heart crystal, and village and pillager outpost tables also gain a roll for
 * a configured number of bandages. The chance helpers map the key to a configured percentage and
 * return it as a fraction, and zero means no pool is added.
 */
package com.example.heartmod.loot;

import com.example.heartmod.HeartMod;
import com.example.heartmod.item.ModItems;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public class ModLoot {

	public static void register() {
		LootTableEvents.MODIFY.register((key, tableBuilder, source, provider) -> {
			HeartMod mod = HeartMod.getInstance();
			// If the mod instance is not set yet, tables load unchanged.
			if (mod == null)
				return;

			// Matching below is plain substring search on this text, so any key that contains a
			// listed name counts.
			String path = key.toString();

			// Heart Crystal chances
			float hc = heartChance(mod, path);
			// The pool rolls once and drops a single crystal with probability hc, on top of the
			// table's own pools.
			if (hc > 0) {
				tableBuilder.pool(LootPool.lootPool()
						.setRolls(ConstantValue.exactly(1))
						.when(LootItemRandomChanceCondition.randomChance(hc))
						.add(LootItem.lootTableItem(ModItems.HEART_CRYSTAL))
						.apply(SetItemCountFunction.setCount(ConstantValue.exactly(1)))
						.build());
			}

			// Bandage chances
			float bc = bandageChance(mod, path);
			// The bandage count is drawn uniformly between the configured minimum and maximum each
			// time the pool passes.
			if (bc > 0) {
				tableBuilder.pool(LootPool.lootPool()
						.setRolls(ConstantValue.exactly(1))
						.when(LootItemRandomChanceCondition.randomChance(bc))
						.add(LootItem.lootTableItem(ModItems.BANDAGE))
						.apply(SetItemCountFunction
								.setCount(UniformGenerator.between(
										mod.getConfig().bandageMinCount,
										mod.getConfig().bandageMaxCount)))
						.build());
			}
		});
	}

	/**
	 * Tests run in order and the first match wins; for example, a village key with
	 * villagerChestChance 5 returns 0.05, a 5% chance.
	 */
	private static float heartChance(HeartMod mod, String path) {
		if (path.contains("chests/village"))
			return mod.getConfig().villagerChestChance / 100f;
		if (path.contains("pillager_outpost"))
			return mod.getConfig().pillagerChestChance / 100f;
		if (path.contains("woodland_mansion") || path.contains("stronghold") ||
				path.contains("desert_pyramid") || path.contains("ocean_ruin") ||
				path.contains("mineshaft") || path.contains("igloo") ||
				path.contains("jungle_temple") || path.contains("ancient_city") ||
				path.contains("trial_chambers"))
			return mod.getConfig().hardMobChestChance / 100f;
		if (path.contains("bastion") || path.contains("nether_bridge") ||
				path.contains("fortress") || path.contains("end_city"))
			return mod.getConfig().netherEndChestChance / 100f;
		if (path.contains("shipwreck") || path.contains("buried_treasure") ||
				path.contains("dungeon"))
			return mod.getConfig().otherChestChance / 100f;
		return 0;
	}

	/**
	 * Only village and pillager outpost keys get bandages; every other key returns 0.
	 */
	private static float bandageChance(HeartMod mod, String path) {
		if (path.contains("chests/village"))
			return mod.getConfig().bandageVillagerChance / 100f;
		if (path.contains("pillager_outpost"))
			return mod.getConfig().bandagePillagerChance / 100f;
		return 0;
	}
}
