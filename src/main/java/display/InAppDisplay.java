package display;

/**
 * An in-app message on display: host holds the message shown and the callbacks that report on
 * it.
 */
public final class InAppDisplay {
    public final Host host;

    public InAppDisplay(Host host) {
        this.host = host;
    }

    /** The message being shown (null when none) and its display callbacks. */
    public static final class Host {
        public InAppMessage message;
        public Object callbacks;
    }

    public static final class InAppMessage {
        public final Metadata metadata;

        public InAppMessage(Metadata metadata) {
            this.metadata = metadata;
        }
    }

    /** The campaign a message belongs to. */
    public static final class Metadata {
        public final String campaignId;

        public Metadata(String campaignId) {
            this.campaignId = campaignId;
        }
    }
}
