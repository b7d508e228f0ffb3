// Stand-in for the host class net.minecraft.network.FriendlyByteBuf: a growing big-endian byte buffer (no netty).
package net.minecraft.network;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;

public class FriendlyByteBuf {
	private byte[] data = new byte[64];
	private int writerIndex, readerIndex;

	private FriendlyByteBuf put(long v, int n) {
		if (writerIndex + n > data.length)
			data = Arrays.copyOf(data, Math.max(data.length * 2, writerIndex + n));
		for (int i = n - 1; i >= 0; i--)
			data[writerIndex++] = (byte) (v >>> (8 * i));
		return this;
	}

	private long get(int n) {
		if (readerIndex + n > writerIndex)
			throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") + length(" + n + ") exceeds writerIndex(" + writerIndex + ")");
		long v = 0;
		for (int i = 0; i < n; i++)
			v = (v << 8) | (data[readerIndex++] & 0xFF);
		return v;
	}

	public int readableBytes() {
		return writerIndex - readerIndex;
	}

	public FriendlyByteBuf writeByte(int v) {
		return put(v, 1);
	}

	public byte readByte() {
		return (byte) get(1);
	}

	public short readUnsignedByte() {
		return (short) get(1);
	}

	public FriendlyByteBuf writeBoolean(boolean v) {
		return put(v ? 1 : 0, 1);
	}

	public boolean readBoolean() {
		return get(1) != 0;
	}

	public FriendlyByteBuf writeShort(int v) {
		return put(v, 2);
	}

	public short readShort() {
		return (short) get(2);
	}

	public FriendlyByteBuf writeInt(int v) {
		return put(v, 4);
	}

	public int readInt() {
		return (int) get(4);
	}

	public FriendlyByteBuf writeLong(long v) {
		return put(v, 8);
	}

	public long readLong() {
		return get(8);
	}

	public FriendlyByteBuf writeFloat(float v) {
		return writeInt(Float.floatToIntBits(v));
	}

	public float readFloat() {
		return Float.intBitsToFloat(readInt());
	}

	public FriendlyByteBuf writeDouble(double v) {
		return writeLong(Double.doubleToLongBits(v));
	}

	public double readDouble() {
		return Double.longBitsToDouble(readLong());
	}

	public FriendlyByteBuf writeBytes(byte[] src) {
		for (byte b : src)
			put(b, 1);
		return this;
	}

	public FriendlyByteBuf readBytes(byte[] dst) {
		for (int i = 0; i < dst.length; i++)
			dst[i] = readByte();
		return this;
	}

	/** writeVarInt */
	public FriendlyByteBuf m_130130_(int v) {
		while ((v & -128) != 0) {
			writeByte(v & 127 | 128);
			v >>>= 7;
		}
		return writeByte(v);
	}

	/** readVarInt */
	public int m_130242_() {
		int v = 0, shift = 0;
		byte b;
		do {
			b = readByte();
			v |= (b & 127) << shift;
			if ((shift += 7) > 35)
				throw new RuntimeException("VarInt too big");
		} while ((b & 128) != 0);
		return v;
	}

	/** writeUtf */
	public FriendlyByteBuf m_130070_(String s) {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		m_130130_(bytes.length);
		return writeBytes(bytes);
	}

	/** readUtf */
	public String m_130277_() {
		byte[] bytes = new byte[m_130242_()];
		readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	/** writeNbt: a null tag is the single byte 0 */
	public FriendlyByteBuf m_130079_(@Nullable CompoundTag tag) {
		if (tag == null)
			return writeByte(0);
		try {
			NbtIo.m_128941_(tag, new DataOutputStream(new OutputStream() {
				@Override
				public void write(int b) {
					writeByte(b);
				}
			}));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	/** readNbt */
	@Nullable
	public CompoundTag m_130260_() {
		if (readableBytes() > 0 && data[readerIndex] == 0) {
			readerIndex++;
			return null;
		}
		try {
			return NbtIo.m_128928_(new DataInputStream(new InputStream() {
				@Override
				public int read() {
					return readableBytes() > 0 ? readUnsignedByte() : -1;
				}
			}));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
