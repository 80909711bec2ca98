// Stand-in for Minecraft's Level: entities, lava blocks, server.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class Level {
	public final List<Entity> entities = new ArrayList<>();
	public final Set<BlockPos> lava = new HashSet<>();
	private final MinecraftServer server;

	public Level(MinecraftServer server) { this.server = server; }
	public MinecraftServer getServer() { return server; }
	public void addFreshEntity(Entity entity) { entities.add(entity); }

	/**
	 * Tests only each entity's position point, whereas Minecraft tests each entity's bounding box
	 * against the area.
	 */
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
		return entities.stream().filter(type::isInstance).map(type::cast)
				.filter(e -> area.contains(e.getX(), e.getY(), e.getZ()) && filter.test(e)).toList();
	}
}
