// Stand-in for AutoConfig's client side: the config screen.
package me.shedaniel.autoconfig;

import com.google.gson.*;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;
import me.shedaniel.autoconfig.annotation.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;

public final class AutoConfigClient {
	public static <T extends ConfigData> Supplier<Screen> getConfigScreen(Class<T> configClass, Screen parent) {
		// This stub's screen only holds a snapshot of the field values, grouped by category, while
		// AutoConfig builds an editable Cloth Config screen.
		return () -> new ConfigScreen(configClass, AutoConfig.getConfigHolder(configClass).getConfig(), parent);
	}

	public static class ConfigScreen extends Screen {
		public final Screen parent;
		public final Map<String, Map<String, Object>> options = new LinkedHashMap<>();

		ConfigScreen(Class<?> configClass, Object config, Screen parent) {
			super(Component.translatable("text.autoconfig." + configClass.getAnnotation(Config.class).name() + ".title"));
			this.parent = parent;
			JsonObject values = new Gson().toJsonTree(config).getAsJsonObject();
			for (Field f : configClass.getDeclaredFields()) {
				if (!values.has(f.getName()) || f.isAnnotationPresent(ConfigEntry.Gui.Excluded.class)) continue;
				ConfigEntry.Category category = f.getAnnotation(ConfigEntry.Category.class);
				options.computeIfAbsent(category == null ? "default" : category.value(), c -> new LinkedHashMap<>()).put(f.getName(), values.get(f.getName()));
			}
		}

		@Override public String toString() { return getTitle().getString() + " " + options + ", parent " + parent; }
	}
}
