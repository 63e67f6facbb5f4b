package app.http;

import java.io.IOException;

import app.io.ByteSink;
import kotlin.jvm.functions.Function1;

/**
 * Passes writes on; after the first failure it drops further writes and reports the failure once.
 */
public final class ErrorSuppressingSink implements ByteSink {
    private final ByteSink delegate;
    private final Function1<IOException, ?> onException;
    private boolean hasErrors;

    public ErrorSuppressingSink(ByteSink delegate, Function1<IOException, ?> onException) {
        this.delegate = delegate;
        this.onException = onException;
    }

    @Override
    public void write(byte[] data, int offset, int count) {
        if (hasErrors) return;
        try {
            delegate.write(data, offset, count);
        } catch (IOException e) {
            fail(e);
        }
    }

    @Override
    public void flush() {
        if (hasErrors) return;
        try {
            delegate.flush();
        } catch (IOException e) {
            fail(e);
        }
    }

    @Override
    public void close() {
        try {
            delegate.close();
        } catch (IOException e) {
            if (!hasErrors) fail(e);
        }
    }

    private void fail(IOException e) {
        hasErrors = true;
        onException.invoke(e);
    }
}
