/*
 * Reads unsigned bytes, big-endian shorts and byte runs from a ByteBuffer by advancing its
 * position, and hands the same buffer back rewound to position zero.
 */
package app.codec;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import common.EndOfStreamException;
import common.Reader;

public final class ByteBufferReader implements Reader, DataRewinder {
    public final ByteBuffer buffer;

    // Wraps the buffer without changing its byte order.
    public ByteBufferReader(ByteBuffer buffer, int variant) {
        this.buffer = buffer;
    }

    public ByteBufferReader(ByteBuffer buffer) {
        this.buffer = buffer;
        // This sets the order on the caller's own buffer, since the reader keeps that same object.
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public int readUShort() throws EndOfStreamException {
        // Java evaluates the left read first, so bytes 0x12 then 0x34 give 0x1234. A missing
        // second byte throws after the first byte has been consumed.
        return readUByte() << 8 | readUByte();
    }

    @Override
    public void cleanup() {
    }


    @Override
    public Object rewindAndGet() {
        ByteBuffer byteBuffer = buffer;
        byteBuffer.position(0);
        return byteBuffer;
    }


    @Override
    public int readBytes(int i, byte[] bArr) {
        ByteBuffer byteBuffer = buffer;
        int min = Math.min(i, byteBuffer.remaining());
        // A count of zero is reported as -1, both when nothing remains and when zero bytes are
        // requested.
        if (min == 0) {
            return -1;
        }
        byteBuffer.get(bArr, 0, min);
        return min;
    }


    @Override
    public short readUByte() throws EndOfStreamException {
        ByteBuffer byteBuffer = buffer;
        if (byteBuffer.remaining() >= 1) {
            return (short) (byteBuffer.get() & 255);
        }
        throw new EndOfStreamException();
    }


    @Override
    public long skip(long j) {
        ByteBuffer byteBuffer = buffer;
        int min = (int) Math.min((long) byteBuffer.remaining(), j);
        byteBuffer.position(byteBuffer.position() + min);
        return (long) min;
    }
}
