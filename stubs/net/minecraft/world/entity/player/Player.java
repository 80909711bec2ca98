// Stand-in for Minecraft's Player: inventory, abilities, dropping and using items.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();
	private final Abilities abilities = new Abilities();
	private InteractionHand usedHand;
	private int useItemRemaining;

	public Player(Level level, UUID uuid) { super(level, uuid); }
	public Inventory getInventory() { return inventory; }
	public Abilities getAbilities() { return abilities; }
	public ItemStack getItemInHand(InteractionHand hand) { return inventory.getItem(slot(hand)); }
	public boolean isUsingItem() { return usedHand != null; }
	/**
	 * The main hand is always slot 0 here, while Minecraft uses the selected hotbar slot.
	 */
	private static int slot(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? 0 : 40; }

	public void startUsingItem(InteractionHand hand) {
		usedHand = hand;
		useItemRemaining = getItemInHand(hand).getItem().getUseDuration(getItemInHand(hand), this);
	}

	public void tick() {
		if (usedHand != null && --useItemRemaining <= 0) {
			ItemStack stack = getItemInHand(usedHand);
			inventory.setItem(slot(usedHand), stack.getItem().finishUsingItem(stack, level(), this));
			usedHand = null;
		}
	}

	/**
	 * Sets the thrower whatever includeThrowerName says and gives no motion, unlike Minecraft.
	 */
	public ItemEntity drop(ItemStack stack, boolean dropAround, boolean includeThrowerName) {
		ItemEntity entity = new ItemEntity(level(), getX(), getY(), getZ(), stack);
		entity.setThrower(this);
		level().addFreshEntity(entity);
		return entity;
	}

	public static class Abilities {
		public boolean instabuild;
	}
}
