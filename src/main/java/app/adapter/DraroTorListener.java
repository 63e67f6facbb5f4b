package app.adapter;

/** Marks the screen that picks which apps' notifications the notification locker hides. */
public interface DraroTorListener {
}
