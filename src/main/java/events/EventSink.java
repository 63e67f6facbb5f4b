package events;

/** Where a flow of filter states is sent. */
public interface EventSink {
}
