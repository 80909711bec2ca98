// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.function.*;
import net.minecraft.network.chat.*;

public class CreativeModeTab {
	private final Component title;
	final DisplayItemsGenerator displayItems;

	private CreativeModeTab(Builder builder) {
		title = builder.title;
		displayItems = builder.displayItems;
	}

	public Component getDisplayName() { return title; }

	public record ItemDisplayParameters() {}
	public interface Output { void accept(Item item); }
	public interface DisplayItemsGenerator { void accept(ItemDisplayParameters parameters, Output output); }

	public static class Builder {
		private Component title;
		private DisplayItemsGenerator displayItems = (parameters, output) -> {};

		/**
		 * Drops the icon, while Minecraft's tab keeps and shows it.
		 */
		public Builder icon(Supplier<ItemStack> icon) { return this; }
		public Builder title(Component title) { this.title = title; return this; }
		public Builder displayItems(DisplayItemsGenerator displayItems) { this.displayItems = displayItems; return this; }
		public CreativeModeTab build() { return new CreativeModeTab(this); }
	}
}
