// Stand-in for Minecraft's PlayerAdvancements: the criteria a player was awarded, by advancement.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;

public class PlayerAdvancements {
	public final Map<Identifier, Set<String>> awarded = new LinkedHashMap<>();

	public boolean award(AdvancementHolder advancement, String criterion) {
		if (!advancement.value().getAsJsonObject("criteria").has(criterion)) return false;
		return awarded.computeIfAbsent(advancement.id(), id -> new LinkedHashSet<>()).add(criterion);
	}
}
