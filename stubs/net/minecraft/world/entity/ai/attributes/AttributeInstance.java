// Stand-in for Minecraft's AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private double baseValue;

	public AttributeInstance(Attribute attribute) { baseValue = attribute.defaultValue(); }
	/**
	 * There are no modifiers here; Minecraft's instance applies them on top of this base.
	 */
	public double getBaseValue() { return baseValue; }
	public void setBaseValue(double baseValue) { this.baseValue = baseValue; }
}
