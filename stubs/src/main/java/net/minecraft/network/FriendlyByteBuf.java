// Stand-in for the host class net.minecraft.network.FriendlyByteBuf: a growing big-endian byte buffer (no netty).
package net.minecraft.network;

import java.io.*;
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

	public short readUnsignedByte() {
		return (short) get(1);
	}

	public FriendlyByteBuf writeInt(int v) {
		return put(v, 4);
	}

	public int readInt() {
		return (int) get(4);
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
		// With nothing left to read, this ends in an EOFException wrapped as UncheckedIOException,
		// whereas the game's buffer throws IndexOutOfBoundsException and wraps read errors in
		// EncoderException.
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
