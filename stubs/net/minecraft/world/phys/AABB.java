// Stand-in for Minecraft's AABB.
package net.minecraft.world.phys;

import net.minecraft.core.*;

/**
 * Unlike Minecraft's, swapped corners are not reordered here.
 */
public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
	public AABB(BlockPos pos) { this(pos.x(), pos.y(), pos.z(), pos.x() + 1, pos.y() + 1, pos.z() + 1); }
	public AABB inflate(double d) { return new AABB(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d); }
	public boolean contains(double x, double y, double z) { return x >= minX && x < maxX && y >= minY && y < maxY && z >= minZ && z < maxZ; }
}
