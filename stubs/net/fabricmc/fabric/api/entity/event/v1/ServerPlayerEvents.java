// Stand-in for Fabric API's ServerPlayerEvents.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.server.level.*;

public final class ServerPlayerEvents {
	public static final Event<CopyFrom> COPY_FROM = new Event<>(ls -> (old, neo, alive) -> ls.forEach(l -> l.copyFromPlayer(old, neo, alive)));
	public static final Event<AfterRespawn> AFTER_RESPAWN = new Event<>(ls -> (old, neo, alive) -> ls.forEach(l -> l.afterRespawn(old, neo, alive)));

	public interface CopyFrom { void copyFromPlayer(ServerPlayer oldPlayer, ServerPlayer newPlayer, boolean alive); }
	public interface AfterRespawn { void afterRespawn(ServerPlayer oldPlayer, ServerPlayer newPlayer, boolean alive); }
}
