// Stand-in for Minecraft's server: one level, its players and game rules; starting and ticking fire Fabric's hooks where the game does.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.gamerules.GameRules;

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

	public void tickServer() {
		for (ServerPlayer player : overworld.players()) player.tick();
		ServerTickEvents.END_LEVEL_TICK.invoker().onEndTick(overworld);
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}
}
