package controllers;

import callbacks.Event;

/**
 * A receiver of callback events behind CallbackWrapper (its kinds other than 0): notified records
 * under the controller's lock that an event arrived, and handleEvent acts on the event.
 */
public abstract class Controller {
    /** Switch map of the controller's states, by ordinal. */
    public static final int[] stateCodes = new int[0];

    public boolean notified;

    public abstract void handleEvent(Event event);
}
