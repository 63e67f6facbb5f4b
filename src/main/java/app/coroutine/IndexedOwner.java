/*
 * Pairs a BaseLockFragment with an int index and exposes the pair as a PatternListener, adding no
 * methods of its own.
 */
package app.coroutine;

import app.lockui.BaseLockFragment;
import app.patternlock.PatternListener;

public final class IndexedOwner implements PatternListener {
    public final int index;

    public final BaseLockFragment owner;

    public IndexedOwner(BaseLockFragment baseLockFragment, int i) {
        this.index = i;
        this.owner = baseLockFragment;
    }
}
