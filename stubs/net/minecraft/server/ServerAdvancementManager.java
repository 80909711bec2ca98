// Stand-in for Minecraft's ServerAdvancementManager: advancements read from the class path.
package net.minecraft.server;

import com.google.gson.*;
import java.io.*;
import net.minecraft.advancements.*;
import net.minecraft.resources.*;

public class ServerAdvancementManager {
	/**
	 * Reads the JSON on every call; Minecraft loads advancements from data packs at reload.
	 */
	public AdvancementHolder get(Identifier id) {
		InputStream in = getClass().getResourceAsStream("/data/" + id.namespace() + "/advancement/" + id.path() + ".json");
		return in == null ? null : new AdvancementHolder(id, JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject());
	}
}
