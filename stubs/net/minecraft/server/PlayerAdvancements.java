// Stand-in for Minecraft's PlayerAdvancements: the criteria awarded.
package net.minecraft.server;

import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.resources.*;

public class PlayerAdvancements {
	public final Map<Identifier, Set<String>> awarded = new LinkedHashMap<>();

	/**
	 * Only records the criterion; Minecraft also grants rewards and announces completion.
	 */
	public boolean award(AdvancementHolder advancement, String criterion) {
		if (!advancement.value().getAsJsonObject("criteria").has(criterion)) return false;
		return awarded.computeIfAbsent(advancement.id(), id -> new LinkedHashSet<>()).add(criterion);
	}
}
