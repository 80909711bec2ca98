// Stand-in for Minecraft's ServerAdvancementManager: reads data/<namespace>/advancement/<path>.json from the class path.
package net.minecraft.server;

import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;

public class ServerAdvancementManager {
	public AdvancementHolder get(Identifier id) {
		InputStream in = getClass().getResourceAsStream("/data/" + id.namespace() + "/advancement/" + id.path() + ".json");
		return in == null ? null : new AdvancementHolder(id, JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject());
	}
}
