// Stand-in for Minecraft's PlayerList: joining and respawning.
package net.minecraft.server.players;

import java.util.*;
import net.fabricmc.fabric.api.entity.event.v1.*;
import net.minecraft.server.level.*;

public class PlayerList {
	private final ServerLevel level;

	public PlayerList(ServerLevel level) { this.level = level; }
	public List<ServerPlayer> getPlayers() { return level.players(); }
	public void placeNewPlayer(ServerPlayer player) { level.addFreshEntity(player); }

	public ServerPlayer respawn(ServerPlayer old, boolean alive) {
		// The new player gets no position and stays in the same level; Minecraft's respawn places
		// it at the respawn point.
		ServerPlayer neo = new ServerPlayer(level, old.getUUID());
		neo.restoreFrom(old, alive);
		ServerPlayerEvents.COPY_FROM.invoker().copyFromPlayer(old, neo, alive);
		old.discard();
		level.addFreshEntity(neo);
		ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(old, neo, alive);
		return neo;
	}
}
