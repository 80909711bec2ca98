// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class Item {
	private final ResourceKey<Item> id;
	private final int maxStackSize;

	/**
	 * Stores the id even when it is null, whereas Minecraft's Item throws if the Properties have
	 * no id set.
	 */
	public Item(Properties properties) {
		this.id = properties.id;
		this.maxStackSize = properties.maxStackSize;
	}

	public int getDefaultMaxStackSize() { return maxStackSize; }
	public InteractionResult use(Level level, Player user, InteractionHand hand) { return InteractionResult.PASS; }
	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity user) { return stack; }
	public int getUseDuration(ItemStack stack, LivingEntity user) { return 0; }
	@Override public String toString() { return id.location().toString(); }

	public static class Properties {
		private ResourceKey<Item> id;
		private int maxStackSize = 64;

		public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
		public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
	}
}
