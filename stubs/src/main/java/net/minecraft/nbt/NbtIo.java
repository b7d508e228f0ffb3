// Stand-in for the host class net.minecraft.nbt.NbtIo: the game's binary NBT layout.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NbtIo {
	/** write: a named root compound */
	public static void m_128941_(CompoundTag tag, DataOutput out) throws IOException {
		out.writeByte(10);
		out.writeUTF("");
		tag.m_6434_(out);
	}

	/** read */
	public static CompoundTag m_128928_(DataInput in) throws IOException {
		byte id = in.readByte();
		// The name is read before the type is checked here, so a leading 0 still consumes a name,
		// whereas the game reads no name after an end tag.
		in.readUTF();
		if (id != 10)
			throw new IOException("Root tag must be a named compound tag");
		return (CompoundTag) read(id, in);
	}

	private static Tag read(byte id, DataInput in) throws IOException {
		switch (id) {
			case 1: return ByteTag.m_128266_(in.readByte());
			case 2: return ShortTag.m_129258_(in.readShort());
			case 3: return IntTag.m_128679_(in.readInt());
			case 5: return FloatTag.m_128566_(in.readFloat());
			case 6: return DoubleTag.m_128500_(in.readDouble());
			case 8: return StringTag.m_129297_(in.readUTF());
			case 9: {
				byte type = in.readByte();
				ListTag list = new ListTag();
				for (int i = in.readInt(); i > 0; i--)
					list.add(read(type, in));
				return list;
			}
			case 10: {
				CompoundTag tag = new CompoundTag();
				for (byte t; (t = in.readByte()) != 0;) {
					String key = in.readUTF();
					tag.m_128365_(key, read(t, in));
				}
				return tag;
			}
			default: throw new IOException("Unknown tag type " + id);
		}
	}
}
