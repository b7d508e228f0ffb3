// Stand-in for the host class net.minecraft.nbt.NumericTag; holds the immutable number of its subclasses.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public abstract class NumericTag implements Tag {
	private final Number data;

	NumericTag(Number data) {
		this.data = data;
	}

	/** getAsInt */
	public int m_7047_() {
		// Truncates toward zero, so -1.5 gives -1; Minecraft's DoubleTag and FloatTag floor it to
		// -2.
		return data.intValue();
	}

	/** getAsByte */
	public byte m_7063_() {
		return data.byteValue();
	}

	/** getAsDouble */
	public double m_7061_() {
		return data.doubleValue();
	}

	/** getAsFloat */
	public float m_7057_() {
		return data.floatValue();
	}

	@Override
	public void m_6434_(DataOutput out) throws IOException {
		switch (m_7060_()) {
			case 1 -> out.writeByte(data.byteValue());
			case 2 -> out.writeShort(data.shortValue());
			case 3 -> out.writeInt(data.intValue());
			case 5 -> out.writeFloat(data.floatValue());
			default -> out.writeDouble(data.doubleValue());
		}
	}

	@Override
	public Tag m_6426_() {
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && ((NumericTag) o).data.equals(data);
	}

	@Override
	public int hashCode() {
		return data.hashCode();
	}

	@Override
	public String toString() {
		return data + new String[] {"", "b", "s", "", "L", "f", "d"}[m_7060_()];
	}
}
