package qualifiers

/** Qualifies the shared executor for the main (UI) thread. */
@Retention(AnnotationRetention.RUNTIME)
annotation class CoreExecutor
