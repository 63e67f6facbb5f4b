package s0;

import androidx.core.util.Pair;

/** androidx.core.util.Pair under its R8 name; a and b are first and second. */
public class b_2<F, S> extends Pair<F, S> {
    public final F a;
    public final S b;

    public b_2(F first, S second) {
        super(first, second);
        a = first;
        b = second;
    }
}
