package events;

import app.transform.FilterState;

/** A sink that takes each filter state as it comes. */
public interface PinConfirmScreen extends EventSink {
    void send(FilterState state);
}
