package app.core

/** Crash-report settings of a session: how many custom exception events and non-fatal reports it keeps. */
data class ExceptionEventSettings(val maxCustomExceptionEvents: Int, val maxNonFatalReports: Int)
