// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Items {
	public static final Item APPLE = new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("minecraft", "apple"))));
}
