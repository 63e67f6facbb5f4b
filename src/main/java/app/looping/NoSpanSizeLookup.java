/*
 * Subclass of r0_2 whose d ignores its three arguments and always returns -1; mode is passed
 * unchanged to r0_2.
 */
package app.looping;

import androidx.recyclerview.widget.n1_2;
import androidx.recyclerview.widget.r0_2;

public final class NoSpanSizeLookup extends r0_2 {
    @Override
    public final int d(n1_2 layoutManager, int x, int y) {
        return -1;
    }

    public NoSpanSizeLookup(int mode) {
        super(mode);
    }
}
