// Stand-in for AutoConfig's client side: a config screen listing the options by category.
package me.shedaniel.autoconfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class AutoConfigClient {
	public static <T extends ConfigData> Supplier<Screen> getConfigScreen(Class<T> configClass, Screen parent) {
		return () -> new ConfigScreen(configClass, AutoConfig.getConfigHolder(configClass).getConfig(), parent);
	}

	public static class ConfigScreen extends Screen {
		public final Screen parent;
		public final Map<String, Map<String, Object>> options = new LinkedHashMap<>();

		ConfigScreen(Class<?> configClass, Object config, Screen parent) {
			super(Component.translatable("text.autoconfig." + configClass.getAnnotation(Config.class).name() + ".title"));
			this.parent = parent;
			for (Field f : configClass.getDeclaredFields()) {
				if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || f.isAnnotationPresent(ConfigEntry.Gui.Excluded.class)) continue;
				ConfigEntry.Category category = f.getAnnotation(ConfigEntry.Category.class);
				try {
					options.computeIfAbsent(category == null ? "default" : category.value(), c -> new LinkedHashMap<>()).put(f.getName(), f.get(config));
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}

		@Override public String toString() { return getTitle().getString() + " " + options + ", parent " + parent; }
	}
}
