package app.flow;

import coroutines.Flow;
import coroutines.MutableFlow;

public final class FlowHolder {
    public final Flow flow;

    public FlowHolder(MutableFlow mutableFlow) {
        // Hands out the mutable flow through the read-only Flow type.
        flow = mutableFlow;
    }
}
