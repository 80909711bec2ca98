// Stand-in for AutoConfig's ConfigHolder.
package me.shedaniel.autoconfig;

/**
 * Unlike AutoConfig's holder, this one cannot save or reload.
 */
public class ConfigHolder<T extends ConfigData> {
	private final T config;

	public ConfigHolder(T config) { this.config = config; }
	public T getConfig() { return config; }
}
