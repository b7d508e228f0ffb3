// Stand-in for the host interface net.minecraft.nbt.Tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
	/** write (payload only) */
	void m_6434_(DataOutput out) throws IOException;

	/** getId */
	byte m_7060_();

	/** copy */
	Tag m_6426_();

	/** getAsString: the SNBT text (a StringTag gives its bare value) */
	default String m_7916_() {
		return toString();
	}
}
