// Stand-in for the host class net.minecraft.world.entity.ai.attributes.AttributeSupplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class AttributeSupplier {
	private final Map<Attribute, Double> instances;

	AttributeSupplier(Map<Attribute, Double> instances) {
		this.instances = Map.copyOf(instances);
	}

	// getValue
	public double m_22245_(Attribute attribute) {
		Double value = instances.get(attribute);
		if (value == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute.m_22087_());
		return attribute.m_6740_(value);
	}

	// hasAttribute
	public boolean m_22258_(Attribute attribute) {
		return instances.containsKey(attribute);
	}

	// createInstance: a fresh instance with the supplied base value, or null when the attribute is absent
	@Nullable
	AttributeInstance createInstance(Attribute attribute) {
		Double value = instances.get(attribute);
		return value == null ? null : new AttributeInstance(attribute, value);
	}

	// builder
	public static Builder m_22244_() {
		return new Builder();
	}

	public static class Builder {
		private final Map<Attribute, Double> builder = new HashMap<>();

		// add, with the attribute's default value
		public Builder m_22266_(Attribute attribute) {
			builder.put(attribute, attribute.m_22082_());
			return this;
		}

		// add
		public Builder m_22268_(Attribute attribute, double value) {
			builder.put(attribute, value);
			return this;
		}

		// build
		public AttributeSupplier m_22265_() {
			// The game freezes a builder once it has built, so a later add throws; here the
			// builder stays usable and each build takes a copy.
			return new AttributeSupplier(builder);
		}
	}
}
