/*
 * Exposes a MutableSharedFlow only through its read-only Flow type.
 */
package app.flow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class FlowHolder {
    public final Flow flow;

    public FlowHolder(MutableSharedFlow mutableFlow) {
        flow = mutableFlow;
    }
}
