package androidx.lifecycle;

import java.util.concurrent.CancellationException;

/**
 * A CancellationException that carries only a message.
 */
public final class l0_2 extends CancellationException {

    public l0_2(String message) {
        super(message);
    }
}
