package qualifiers

/** Qualifies the shared executor for CPU-bound background work. */
@Retention(AnnotationRetention.RUNTIME)
annotation class BackgroundExecutor
