package g5;

import java.util.Objects;

/** R8 outline: t is a null check on its argument. */
public final class e_2 {
    private e_2() {
    }

    public static void t(Object value) {
        Objects.requireNonNull(value);
    }
}
