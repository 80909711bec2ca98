// Stand-in for Minecraft's server: one level, players, game rules; start and tick fire Fabric's hooks.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import net.minecraft.world.level.gamerules.*;

public class MinecraftServer {
	private final GameRules gameRules = new GameRules();
	private final ServerLevel overworld = new ServerLevel(this);
	private final PlayerList playerList = new PlayerList(overworld);
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();

	public GameRules getGameRules() { return gameRules; }
	public PlayerList getPlayerList() { return playerList; }
	public ServerAdvancementManager getAdvancements() { return advancements; }
	public ServerLevel overworld() { return overworld; }
	public void startServer() { ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this); }

	/**
	 * Only the end-of-tick events fire here, while with Fabric API the server also fires its
	 * start-of-tick events.
	 */
	public void tickServer() {
		for (ServerPlayer player : overworld.players()) player.tick();
		ServerTickEvents.END_LEVEL_TICK.invoker().onEndTick(overworld);
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}
}
