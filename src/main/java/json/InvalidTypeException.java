package json;

/** Thrown when a generic type cannot be turned into an instance. */
public final class InvalidTypeException extends RuntimeException {
    public InvalidTypeException(String message) {
        super(message);
    }
}
