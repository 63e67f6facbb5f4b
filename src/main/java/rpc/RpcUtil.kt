package rpc

import java.util.Locale
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicLong

object RpcUtil {
    /** Daemon threads named by [nameFormat] with a running number, e.g. "grpc-okhttp-%d". */
    @JvmStatic
    fun threadFactory(nameFormat: String): ThreadFactory {
        val count = AtomicLong()
        return ThreadFactory { runnable ->
            Thread(runnable, String.format(Locale.ROOT, nameFormat, count.getAndIncrement())).apply {
                isDaemon = true
            }
        }
    }
}
