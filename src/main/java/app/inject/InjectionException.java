/*
 * Unchecked exception for injection failures, carrying a message and optionally the underlying
 * cause.
 */
package app.inject;

public final class InjectionException extends RuntimeException {
    public InjectionException(String str) {
        super(str);
    }

    public InjectionException(String str, Throwable th) {
        super(str, th);
    }
}
