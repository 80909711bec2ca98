// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.network.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.gamerules.*;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();
	public final List<Component> messages = new ArrayList<>();
	private PlayerAdvancements advancements = new PlayerAdvancements();

	public ServerPlayer(ServerLevel level, UUID uuid) { super(level, uuid); }
	public void sendSystemMessage(Component message) { messages.add(message); }
	public PlayerAdvancements getAdvancements() { return advancements; }

	/**
	 * Copies only the advancements and, when the player is alive or keepInventory is on, the
	 * items. Minecraft also carries over the ender chest and experience.
	 */
	public void restoreFrom(ServerPlayer old, boolean alive) {
		advancements = old.advancements;
		if (alive || level().getServer().getGameRules().get(GameRules.KEEP_INVENTORY)) {
			for (int i = 0; i < getInventory().getContainerSize(); i++) getInventory().setItem(i, old.getInventory().getItem(i).copy());
		}
	}
}
