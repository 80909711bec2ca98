// Stand-in for Minecraft's GameRules.
package net.minecraft.world.level.gamerules;

import java.util.*;
import net.minecraft.server.*;

public class GameRules {
	public static final GameRule<Boolean> NATURAL_HEALTH_REGENERATION = new GameRule<>("natural_health_regeneration", true);
	public static final GameRule<Boolean> KEEP_INVENTORY = new GameRule<>("keep_inventory", false);
	public static final GameRule<Integer> PLAYERS_SLEEPING_PERCENTAGE = new GameRule<>("players_sleeping_percentage", 100);
	private final Map<GameRule<?>, Object> values = new HashMap<>();

	/**
	 * Ignores the server, which Minecraft uses to announce the change.
	 */
	public <T> void set(GameRule<T> rule, T value, MinecraftServer server) { values.put(rule, value); }
	@SuppressWarnings("unchecked")
	public <T> T get(GameRule<T> rule) { return (T) values.getOrDefault(rule, rule.defaultValue()); }
}
