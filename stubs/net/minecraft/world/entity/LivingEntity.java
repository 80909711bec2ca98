// Stand-in for Minecraft's LivingEntity: health kept within 0..max health, and sleeping.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private final AttributeInstance maxHealth = new AttributeInstance(Attributes.MAX_HEALTH);
	private float health = getMaxHealth();
	private BlockPos sleepingPos;

	public LivingEntity(Level level, UUID uuid) { super(level, uuid); }
	public AttributeInstance getAttribute(Attribute attribute) { return attribute == Attributes.MAX_HEALTH ? maxHealth : null; }
	public float getMaxHealth() { return (float) maxHealth.getBaseValue(); }
	public float getHealth() { return health; }
	public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
	public void heal(float amount) { setHealth(health + amount); }
	public boolean isSleeping() { return sleepingPos != null; }
	public void startSleeping(BlockPos pos) { sleepingPos = pos; }
	public void stopSleeping() { sleepingPos = null; }
}
