/*
 * Mutable holder for one coroutine Job, null until a caller assigns it.
 */
package app.features;

import kotlinx.coroutines.Job;

public final class JobHolder {
    public Job job;
}
