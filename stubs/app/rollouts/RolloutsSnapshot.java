// Stand-in for Remote Config interop's RolloutsState (firebase-config is not served here).
package app.rollouts;

import java.util.Set;

public final class RolloutsSnapshot {
    public final Set<?> rolloutAssignments;

    public RolloutsSnapshot(Set<?> rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }
}
