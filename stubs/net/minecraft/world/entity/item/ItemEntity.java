// Stand-in for Minecraft's ItemEntity.
package net.minecraft.world.entity.item;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * There is no age, pickup delay or merging here, unlike Minecraft's item entity.
 */
public class ItemEntity extends Entity {
	private final ItemStack stack;
	private Entity owner;

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		super(level, UUID.randomUUID());
		setPos(x, y, z);
		this.stack = stack;
	}

	public ItemStack getItem() { return stack; }
	public Entity getOwner() { return owner; }
	public void setThrower(Entity thrower) { owner = thrower; }
}
