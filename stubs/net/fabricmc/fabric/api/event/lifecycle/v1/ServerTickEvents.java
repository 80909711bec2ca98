// Stand-in for Fabric API's ServerTickEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

/**
 * Only end-of-tick events exist here; Fabric API also has start-of-tick ones.
 */
public final class ServerTickEvents {
	public static final Event<EndTick> END_SERVER_TICK = new Event<>(ls -> server -> ls.forEach(l -> l.onEndTick(server)));
	public static final Event<EndLevelTick> END_LEVEL_TICK = new Event<>(ls -> level -> ls.forEach(l -> l.onEndTick(level)));

	public interface EndTick { void onEndTick(MinecraftServer server); }
	public interface EndLevelTick { void onEndTick(ServerLevel level); }
}
