package app.db.tasks;

/**
 * An ad load or show failure, carried to the listeners with its message.
 */
public final class AdError2 {
    public final String message;

    public AdError2(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError{" + message + "}";
    }
}
