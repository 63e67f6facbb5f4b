package di;

/** Marks a Firebase components event registry (com.google.firebase.events.Subscriber). */
public interface Registry {
}
