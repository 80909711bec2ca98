// Stand-in for Minecraft's LivingEntity: health within 0..max, sleeping.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public class LivingEntity extends Entity {
	private final AttributeInstance maxHealth = new AttributeInstance(Attributes.MAX_HEALTH);
	private float health = getMaxHealth();
	private BlockPos sleepingPos;

	public LivingEntity(Level level, UUID uuid) { super(level, uuid); }
	public AttributeInstance getAttribute(Attribute attribute) { return attribute == Attributes.MAX_HEALTH ? maxHealth : null; }
	/**
	 * Ignores attribute modifiers, unlike Minecraft.
	 */
	public float getMaxHealth() { return (float) maxHealth.getBaseValue(); }
	public float getHealth() { return health; }
	public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
	/**
	 * Heals even at zero health, while Minecraft's heal does nothing then.
	 */
	public void heal(float amount) { setHealth(health + amount); }
	public boolean isSleeping() { return sleepingPos != null; }
	public void startSleeping(BlockPos pos) { sleepingPos = pos; }
	public void stopSleeping() { sleepingPos = null; }
}
