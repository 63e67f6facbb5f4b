package qualifiers

/** Qualifies the shared executor for work that may block (I/O). */
@Retention(AnnotationRetention.RUNTIME)
annotation class BlockingExecutor
