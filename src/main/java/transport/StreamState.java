package transport;

import net.jalvovia.RequestHeaders;

/**
 * The transport state of one outbound call stream: guarded by lock, it records the request line
 * and headers the stream starts with.
 */
public final class StreamState {
    public final Object lock = new Object();
    public RequestHeaders headers;
    public String path;
    public boolean started;

    /** Called while holding state.lock. */
    public static void start(StreamState state, RequestHeaders headers, String path) {
        state.headers = headers;
        state.path = path;
        state.started = true;
    }
}
