/*
 * Subclass of b0_2 that passes its string and int straight to the superclass constructor.
 */
package app.inject;

import androidx.fragment.app.b0_2;

public final class ScopeKind extends b0_2 {
    public ScopeKind(String s, int i) {
        super(s, i);
    }
}
