// Stand-in for Minecraft's ServerPlayer: its connection, chat messages and advancements.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.gamerules.GameRules;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();
	public final List<Component> messages = new ArrayList<>();
	private PlayerAdvancements advancements = new PlayerAdvancements();

	public ServerPlayer(ServerLevel level, UUID uuid) { super(level, uuid); }
	public void sendSystemMessage(Component message) { messages.add(message); }
	public PlayerAdvancements getAdvancements() { return advancements; }

	public void restoreFrom(ServerPlayer old, boolean alive) {
		advancements = old.advancements;
		setPos(old.getX(), old.getY(), old.getZ());
		if (alive || level().getServer().getGameRules().get(GameRules.KEEP_INVENTORY)) {
			for (int i = 0; i < getInventory().getContainerSize(); i++) getInventory().setItem(i, old.getInventory().getItem(i).copy());
		}
	}
}
