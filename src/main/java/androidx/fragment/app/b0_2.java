package androidx.fragment.app;

/**
 * Exceptions R8 merged under one name; the int picks the class. b0_2(10) stands for Kotlin's
 * NoWhenBranchMatchedException.
 */
public class b0_2 extends RuntimeException {
    public b0_2(int kind) {
    }

    public b0_2(String message, int kind) {
        super(message);
    }
}
