// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
	public ServerLevel(MinecraftServer server) { super(server); }
	public List<ServerPlayer> players() { return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList(); }
}
