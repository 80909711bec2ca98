// Stand-in for Minecraft's SetItemCountFunction.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.level.storage.loot.providers.number.*;

public record SetItemCountFunction(NumberProvider value) {
	public static SetItemCountFunction setCount(NumberProvider value) { return new SetItemCountFunction(value); }
}
