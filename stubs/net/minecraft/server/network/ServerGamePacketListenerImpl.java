// Stand-in for Minecraft's player connection: keeps the packets sent.
package net.minecraft.server.network;

import java.util.*;
import net.minecraft.network.protocol.game.*;

public class ServerGamePacketListenerImpl {
	public final List<ClientboundSetActionBarTextPacket> sent = new ArrayList<>();

	public void send(ClientboundSetActionBarTextPacket packet) { sent.add(packet); }
}
