package transport;

/**
 * The client side of one call: the method it invokes, whether the request goes as a GET, and its
 * transport state.
 */
public final class OutboundStream {
    public final MethodInfo method;
    public final StreamState state = new StreamState();
    public boolean useGet;

    public OutboundStream(MethodInfo method) {
        this.method = method;
    }

    /** A remote method by its full name, "service/method". */
    public static final class MethodInfo {
        public final String fullName;

        public MethodInfo(String fullName) {
            this.fullName = fullName;
        }
    }
}
