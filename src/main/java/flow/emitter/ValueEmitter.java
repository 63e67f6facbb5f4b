/*
 * Connects a ConfigListener to an event sink. Each emit asks the listener whether the value
 * matches and sends one event. The listener and the sink are fixed at construction.
 */
package flow.emitter;

import androidx.annotation.NonNull;

import app.transform.FilterCleared;
import app.transform.FilterMatched;
import app.transform.FilterState;
import events.EventSink;
import events.PinConfirmScreen;

/**
 * Maps each value through the listener to a filter state and sends it to the output.
 */
public final class ValueEmitter {

	@NonNull
    public final EventSink output;

	@NonNull
	public final ConfigListener filter;

    public ValueEmitter(@NonNull final ConfigListener listener, @NonNull final EventSink target) {
        filter = listener;
        output = target;
    }

    public final void emit(Object value) {
        final ConfigListener listener = filter;
        // A miss always yields the single FilterCleared instance, so repeated misses send the same
        // object. A match builds a new FilterMatched from the listener's current details.
        final FilterState event = listener.matches(value) ? new FilterMatched(listener.details()) : FilterCleared.INSTANCE;
        // output is declared as EventSink but cast to PinConfirmScreen on every emit, so a sink of
        // any other type throws ClassCastException on the first value.
        final PinConfirmScreen screen = (PinConfirmScreen) output;
        screen.send(event);
    }
}
