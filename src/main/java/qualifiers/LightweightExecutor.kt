package qualifiers

/** Qualifies the shared executor for short, non-blocking tasks. */
@Retention(AnnotationRetention.RUNTIME)
annotation class LightweightExecutor
