package app.features;

import gq.x1_2;

public final class JobHolder {
    /**
     * Null until a job is assigned. Callers replace it directly.
     */
    public x1_2 job;
}
