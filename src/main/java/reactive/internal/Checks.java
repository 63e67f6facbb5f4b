package reactive.internal;

/** Argument checks of the reactive operators. */
public final class Checks {
    private Checks() {
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
