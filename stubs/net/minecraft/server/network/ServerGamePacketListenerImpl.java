// Stand-in for Minecraft's player connection: keeps the packets sent to the client.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.protocol.game.ClientboundSetActionBarTextPacket;

public class ServerGamePacketListenerImpl {
	public final List<ClientboundSetActionBarTextPacket> sent = new ArrayList<>();

	public void send(ClientboundSetActionBarTextPacket packet) { sent.add(packet); }
}
