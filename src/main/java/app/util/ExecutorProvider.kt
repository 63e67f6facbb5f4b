/*
 * Builds ExecutorDispatcher instances for the component container: create forwards to
 * provideExecutor, which picks the Executor registered under one of four qualifier keys according
 * to kind and wraps it. The companion holds one shared provider per kind, numbered 0 to 3, so
 * callers reuse those instead of constructing new ones.
 */
package app.util

import app.inject.ComponentFactory
import app.inject.ComponentKey
import components.NativeAd2
import coroutines.ExecutorDispatcher
import qualifiers.BackgroundExecutor
import qualifiers.BlockingExecutor
import qualifiers.CoreExecutor
import qualifiers.LightweightExecutor
import java.util.concurrent.Executor

class ExecutorProvider(val kind: Int) : ComponentFactory {

    override fun create(container: NativeAd2): Any {
        return provideExecutor(container)
    }

    fun provideExecutor(container: NativeAd2): ExecutorDispatcher {
        if(kind==0){
            return ExecutorDispatcher(
                container.get(ComponentKey(
                    CoreExecutor::class.java, Executor::class.java)) as Executor
            )
        }
        if(kind==1){
            return ExecutorDispatcher(container.get(ComponentKey(
                BackgroundExecutor::class.java, Executor::class.java)) as Executor)
        }
        if(kind==2){
            return ExecutorDispatcher(container.get(ComponentKey(
                LightweightExecutor::class.java, Executor::class.java)) as Executor)
        }
        // Any kind other than 0, 1 or 2 lands here, so kind 3 and every unexpected value get the
        // executor registered under the blocking qualifier.
        return ExecutorDispatcher((container.get(ComponentKey(
            BlockingExecutor::class.java, Executor::class.java)) as Executor))
    }

    companion object {
        @JvmField val CORE_INSTANCE = ExecutorProvider(0)
        @JvmField val BACKGROUND_INSTANCE = ExecutorProvider(1)
        @JvmField val LIGHTWEIGHT_INSTANCE = ExecutorProvider(2)
        @JvmField val BLOCKING_INSTANCE = ExecutorProvider(3)
    }
}
