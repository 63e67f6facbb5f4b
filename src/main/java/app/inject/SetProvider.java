/*
 * Turns the contributing providers into the set of their values on the first get, using
 * double-checked locking, and then drops the contributors. Equal values collapse into one element.
 * Each get returns a fresh read-only view of the same set.
 */
package app.inject;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import vi.Provider;

public final class SetProvider implements Provider {

    public volatile Set<Provider> contributors;
    public volatile Set<Object> resolvedSet;

    public final synchronized void resolveContributors() {
        Set<Object> resolved = Collections.newSetFromMap(new ConcurrentHashMap<Object, Boolean>());
        for (Provider it : contributors) {
            // The set is backed by a ConcurrentHashMap, which rejects null, so a contributor that
            // returns null throws NullPointerException here.
            resolved.add(it.get());
        }
        this.resolvedSet = resolved;
        this.contributors = null;
    }

    @Override
    public final Object get() {
        if (this.resolvedSet == null) {
            synchronized (this) {
                if (this.resolvedSet == null) {
                    resolveContributors();
                }
            }
        }
        return Collections.unmodifiableSet(this.resolvedSet);
    }
}
