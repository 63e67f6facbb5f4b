package sink;

/** Receives the analytics events a connector hands over, as the serialized "events" extra. */
public interface EventSink {
    void send(String events);
}
