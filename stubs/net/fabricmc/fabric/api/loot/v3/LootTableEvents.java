// Stand-in for Fabric API's LootTableEvents.
package net.fabricmc.fabric.api.loot.v3;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.*;

/**
 * Only MODIFY exists here; Fabric's v3 API also offers REPLACE and ALL_LOADED.
 */
public final class LootTableEvents {
	public static final Event<Modify> MODIFY = new Event<>(ls -> (key, builder, source, registries) -> ls.forEach(l -> l.modifyLootTable(key, builder, source, registries)));

	public interface Modify { void modifyLootTable(ResourceKey<LootTable> key, LootTable.Builder tableBuilder, LootTableSource source, HolderLookup.Provider registries); }
}
