package d1;

import androidx.databinding.DataBindingComponent;

/** DataBindingUtil's default component under its R8 name: none is set. */
public final class b_2 {
    public static final DataBindingComponent a = null;

    private b_2() {
    }
}
