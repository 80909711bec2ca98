// Stand-in for Minecraft's LootTable.
package net.minecraft.world.level.storage.loot;

import java.util.*;

public class LootTable {
	public static Builder lootTable() { return new Builder(); }

	public static class Builder {
		public final List<LootPool> pools = new ArrayList<>();

		public Builder pool(LootPool pool) { pools.add(pool); return this; }
	}
}
