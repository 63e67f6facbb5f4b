package di;

/** An event handler registered with a Firebase components event registry (com.google.firebase.events.EventHandler). */
public interface Listener {
}
