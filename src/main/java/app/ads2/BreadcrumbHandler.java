package app.ads2;

/** Receives analytics events as breadcrumbs for the crash reporter's core. */
public final class BreadcrumbHandler {
    public final ReportingCore core;

    public BreadcrumbHandler(ReportingCore core) {
        this.core = core;
    }
}
