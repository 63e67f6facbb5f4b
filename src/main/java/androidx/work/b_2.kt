/*
 * Names each thread it creates with a prefix chosen by b and a counter shared across calls, so
 * successive threads end in 1, 2, 3 and so on.
 */
package androidx.work

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

public class b_2(@JvmField public val b: Boolean) : ThreadFactory {
    @JvmField
    public val a: AtomicInteger = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread {
        val prefix = if (b) "WM.task-" else "androidx.work-"
        return Thread(runnable, prefix + a.incrementAndGet())
    }
}
