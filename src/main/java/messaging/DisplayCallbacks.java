package messaging;

/** Told what happens to an in-app message while it is shown. */
public interface DisplayCallbacks {
    void messageDismissed(DismissType dismissType);
}
