/*
 * Wraps one WorkSpec in a final field, with no behavior.
 */
package app.scheduling;

import androidx.work.impl.model.WorkSpec;

public final class WorkSpecHolder {
    public final WorkSpec workSpec;

    public WorkSpecHolder(WorkSpec workSpec) {
        this.workSpec = workSpec;
    }
}
