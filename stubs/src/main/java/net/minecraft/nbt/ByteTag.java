// Stand-in for the host class net.minecraft.nbt.ByteTag.
package net.minecraft.nbt;

public class ByteTag extends NumericTag {
	private ByteTag(byte data) {
		super(data);
	}

	/** valueOf */
	public static ByteTag m_128266_(byte data) {
		// A new tag on each call; Minecraft hands out cached ones.
		return new ByteTag(data);
	}

	/** valueOf(boolean) */
	public static ByteTag m_128273_(boolean data) {
		return new ByteTag((byte) (data ? 1 : 0));
	}

	@Override
	public byte m_7060_() {
		return 1;
	}
}
