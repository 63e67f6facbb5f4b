/*
 * Reads unsigned bytes, big-endian shorts and byte runs from an InputStream and skips through it.
 * It throws EndOfStreamException when a read meets an already exhausted stream.
 */
package app.codec;

import common.EndOfStreamException;
import common.Reader;

import java.io.IOException;
import java.io.InputStream;

public final class StreamReader implements Reader {
    public final InputStream stream;

    public StreamReader(InputStream is) {
        stream = is;
    }

    @Override
    public int readUShort() throws IOException {
        return readUByte() << 8 | readUByte();
    }


    @Override
    public int readBytes(int i, byte[] bArr) throws IOException {
        int i2 = 0;
        int i3 = 0;
        // Loops because read may return fewer bytes than asked. Asking for 10 from a stream with 6
        // left returns 6, and the next call throws.
        while (i2 < i) {
            i3 = stream.read(bArr, i2, i - i2);
            if (i3 == -1) {
                break;
            }
            i2 += i3;
        }
        if (i2 == 0 && i3 == -1) {
            throw new EndOfStreamException();
        }
        return i2;
    }


    @Override
    public short readUByte() throws IOException {
        int read = stream.read();
        if (read != -1) {
            return (short) read;
        }
        throw new EndOfStreamException();
    }


    @Override
    public long skip(long j) throws IOException {
        if (j < 0) {
            return 0;
        }
        long j2 = j;
        while (j2 > 0) {
            long skip = stream.skip(j2);
            if (skip > 0) {
                j2 -= skip;
            } else if (stream.read() == -1) {
                break;
            } else {
                j2--;
            }
        }
        return j - j2;
    }
}
