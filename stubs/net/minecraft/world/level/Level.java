// Stand-in for Minecraft's Level: its entities, its lava blocks and its server.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level {
	public final List<Entity> entities = new ArrayList<>();
	public final Set<BlockPos> lava = new HashSet<>();
	private final MinecraftServer server;

	public Level(MinecraftServer server) { this.server = server; }
	public MinecraftServer getServer() { return server; }
	public void addFreshEntity(Entity entity) { entities.add(entity); }

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
		return entities.stream().filter(type::isInstance).map(type::cast)
				.filter(e -> area.contains(e.getX(), e.getY(), e.getZ()) && filter.test(e)).toList();
	}
}
