// Stand-in for Minecraft's Player: inventory, abilities, dropping items and using the item in hand over its use duration.
package net.minecraft.world.entity.player;

import java.util.UUID;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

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
