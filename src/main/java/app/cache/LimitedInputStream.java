/*
 * Filter stream in which mark() starts a byte budget. read and skip shrink the budget through
 * allowedCount and consume, and reset() lifts it again.
 */
package app.cache;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// Restricts reads and skips to the read limit given to mark() until reset() is called.
public final class LimitedInputStream extends FilterInputStream {
    /**
     * Integer.MIN_VALUE means no mark is active, so there is no limit.
     */
    public int limit = Integer.MIN_VALUE;

    public LimitedInputStream(InputStream is) {
        super(is);
    }

    /**
     * Returns -1 once the budget is spent and otherwise caps the request at the budget. For
     * example, with limit 5 a request for 8 gives 5, and with no mark it gives 8.
     */
    public final long allowedCount(long n) {
        int i = limit;
        if (i == 0) {
            return -1;
        } else if (i != Integer.MIN_VALUE && n > ((long) i)) {
            return (long) i;
        } else {
            return n;
        }
    }

    @Override
    public int available() throws IOException {
        int i = limit;
        return i == Integer.MIN_VALUE ? super.available() : Math.min(i, super.available());
    }

    /**
     * A count of -1 (end of stream) leaves the budget untouched.
     */
    public final void consume(long count) {
        int i = limit;
        if (i != Integer.MIN_VALUE && count != -1) {
            limit = (int) (i - count);
        }
    }

    @Override
    public synchronized void mark(int readlimit) {
        super.mark(readlimit);
        limit = readlimit;
    }

    @Override
    public int read() throws IOException {
        if (allowedCount(1L) == -1) {
            return -1;
        }
        int read = super.read();
        consume(1L);
        return read;
    }

    @Override
    public synchronized void reset() throws IOException {
        // Clearing the limit after the parent reset means reads after a reset are no longer
        // capped.
        super.reset();
        limit = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long allowedCount = allowedCount(byteCount);
        if (allowedCount == -1) {
            // When the budget is spent, nothing is skipped and 0 is returned instead of -1.
            return 0;
        }
        long skip = super.skip(allowedCount);
        consume(skip);
        return skip;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        // The wrapped read is asked only for the allowed count, so it never goes past the budget.
        int allowedCount = (int) allowedCount(byteCount);
        if (allowedCount == -1) {
            return -1;
        }
        int read = super.read(buffer, byteOffset, allowedCount);
        consume(read);
        return read;
    }
}
