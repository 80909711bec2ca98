// Stand-in for AutoConfig.
package me.shedaniel.autoconfig;

import java.io.*;
import java.util.*;
import me.shedaniel.autoconfig.annotation.*;
import me.shedaniel.autoconfig.serializer.*;

public final class AutoConfig {
	private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

	public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> factory) {
		try {
			ConfigHolder<T> holder = new ConfigHolder<>(factory.create(configClass.getAnnotation(Config.class), configClass).deserialize());
			// Registering a class again replaces its holder here, where AutoConfig throws.
			HOLDERS.put(configClass, holder);
			return holder;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * An unregistered class gives null here, where AutoConfig throws.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) { return (ConfigHolder<T>) HOLDERS.get(configClass); }
}
