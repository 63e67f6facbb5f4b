/*
 * Wraps a stream that should deliver a known number of bytes. Every read path reports its result
 * to onBytesRead, which keeps a running total and checks it against the expected length once end
 * of stream is reached.
 */
package app.cache;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.config.StickyConfig;

public final class ExpectedLengthInputStream extends FilterInputStream {
    /**
     * Running total of bytes returned so far, kept as an int.
     */
    public int bytesRead;
    public final long expectedLength;

    public ExpectedLengthInputStream(InputStream inputStream, long length) {
        super(inputStream);
        this.expectedLength = length;
    }

    // Counts read bytes; at end of stream, fails if fewer bytes than expected were read.
    public final void onBytesRead(int read) throws IOException {
        if (read >= 0) {
            bytesRead += read;
            return;
        }
        // A negative count means end of stream. For example, expected 100 and read 80 throws an
        // IOException whose message reports both numbers.
        long readSoFar = bytesRead;
        long expected = expectedLength;
        if (expected - readSoFar > 0) {
            throw new IOException(StickyConfig.concat("Failed to read all expected data, expected: ", expected, ", but read: ")
                    .append(bytesRead).toString());
        }
    }

    @Override
    public synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and what the wrapped stream says is
        // available.
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

    @Override
    public synchronized int read() throws IOException {
        int b = super.read();
        // A single-byte read counts as 1 byte, or as -1 to signal the end-of-stream check.
        onBytesRead(b >= 0 ? 1 : -1);
        return b;
    }

    @Override
    public int read(byte[] b) throws IOException {
        // Delegates to the ranged read so bytes are counted only once.
        return read(b, 0, b.length);
    }

    @Override
    public synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int read = super.read(buffer, byteOffset, byteCount);
        onBytesRead(read);
        return read;
    }
}
