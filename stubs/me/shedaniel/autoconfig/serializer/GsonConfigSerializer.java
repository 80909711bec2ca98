// Stand-in for AutoConfig's GsonConfigSerializer: config/<name>.json in the game directory.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import me.shedaniel.autoconfig.*;
import me.shedaniel.autoconfig.annotation.*;

public class GsonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
	private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
	private final Path path;
	private final Class<T> configClass;

	public GsonConfigSerializer(Config definition, Class<T> configClass) {
		this.path = Path.of("config", definition.name() + ".json");
		this.configClass = configClass;
	}

	// Reads the file if present and writes it back, with defaults for missing values.
	@Override
	public T deserialize() throws IOException {
		T config = gson.fromJson(Files.exists(path) ? Files.readString(path) : "{}", configClass);
		Files.createDirectories(path.getParent());
		Files.writeString(path, gson.toJson(config));
		return config;
	}
}
