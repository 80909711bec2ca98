// Stand-in for Minecraft's LootPool.
package net.minecraft.world.level.storage.loot;

import net.minecraft.world.level.storage.loot.entries.*;
import net.minecraft.world.level.storage.loot.functions.*;
import net.minecraft.world.level.storage.loot.predicates.*;
import net.minecraft.world.level.storage.loot.providers.number.*;

public record LootPool(NumberProvider rolls, LootItemRandomChanceCondition condition, LootItem entry, SetItemCountFunction function) {
	public static Builder lootPool() { return new Builder(); }

	public static class Builder {
		private NumberProvider rolls;
		private LootItemRandomChanceCondition condition;
		private LootItem entry;
		private SetItemCountFunction function;

		public Builder setRolls(NumberProvider rolls) { this.rolls = rolls; return this; }
		/**
		 * Each of when, add and apply keeps only its last value here, while Minecraft's builder
		 * collects every one.
		 */
		public Builder when(LootItemRandomChanceCondition condition) { this.condition = condition; return this; }
		public Builder add(LootItem entry) { this.entry = entry; return this; }
		public Builder apply(SetItemCountFunction function) { this.function = function; return this; }
		public LootPool build() { return new LootPool(rolls, condition, entry, function); }
	}
}
