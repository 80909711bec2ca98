// Stand-in for AutoConfig: registers a config class and loads it through its serializer.
package me.shedaniel.autoconfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public final class AutoConfig {
	private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

	public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> factory) {
		try {
			ConfigHolder<T> holder = new ConfigHolder<>(factory.create(configClass.getAnnotation(Config.class), configClass).deserialize());
			HOLDERS.put(configClass, holder);
			return holder;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@SuppressWarnings("unchecked")
	public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) { return (ConfigHolder<T>) HOLDERS.get(configClass); }
}
