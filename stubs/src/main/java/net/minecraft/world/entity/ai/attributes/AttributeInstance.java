// Stand-in for the host class net.minecraft.world.entity.ai.attributes.AttributeInstance (no modifiers in the stand-in).
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private final Attribute attribute;
	private double baseValue;

	public AttributeInstance(Attribute attribute, double baseValue) {
		this.attribute = attribute;
		this.baseValue = baseValue;
	}

	// setBaseValue
	public void m_22100_(double value) {
		this.baseValue = value;
	}

	// getValue
	public double m_22135_() {
		return attribute.m_6740_(baseValue);
	}
}
