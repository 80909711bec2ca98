// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class Entity {
	private final Level level;
	private final UUID uuid;
	private double x, y, z;

	public Entity(Level level, UUID uuid) { this.level = level; this.uuid = uuid; }
	public Level level() { return level; }
	public UUID getUUID() { return uuid; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public BlockPos blockPosition() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	/**
	 * Lava here means the block position is in the level's lava set; Minecraft tests fluid contact
	 * instead.
	 */
	public boolean isInLava() { return level.lava.contains(blockPosition()); }
	public void discard() { level.entities.remove(this); }
}
