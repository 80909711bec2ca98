// Stand-in for Minecraft's LootPool: rolls, condition, entry and function as given.
package net.minecraft.world.level.storage.loot;

import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public record LootPool(NumberProvider rolls, LootItemRandomChanceCondition condition, LootItem entry, SetItemCountFunction function) {
	public static Builder lootPool() { return new Builder(); }

	public static class Builder {
		private NumberProvider rolls;
		private LootItemRandomChanceCondition condition;
		private LootItem entry;
		private SetItemCountFunction function;

		public Builder setRolls(NumberProvider rolls) { this.rolls = rolls; return this; }
		public Builder when(LootItemRandomChanceCondition condition) { this.condition = condition; return this; }
		public Builder add(LootItem entry) { this.entry = entry; return this; }
		public Builder apply(SetItemCountFunction function) { this.function = function; return this; }
		public LootPool build() { return new LootPool(rolls, condition, entry, function); }
	}
}
