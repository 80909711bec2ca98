// Stand-in for AutoConfig's GsonConfigSerializer: config/<name>.json under the game directory, read and written with Gson.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
	private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
	private final Path path;
	private final Class<T> configClass;

	public GsonConfigSerializer(Config definition, Class<T> configClass) {
		this.path = Path.of("config", definition.name() + ".json");
		this.configClass = configClass;
	}

	// Reads the file when present, then writes it back with every value (defaults for those missing).
	@Override
	public T deserialize() throws IOException {
		T config = gson.fromJson(Files.exists(path) ? Files.readString(path) : "{}", configClass);
		Files.createDirectories(path.getParent());
		Files.writeString(path, gson.toJson(config));
		return config;
	}
}
