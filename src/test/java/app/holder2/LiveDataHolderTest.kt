package app.holder2

import android.app.Application
import androidx.lifecycle.Observer
import app.base.ScopeLauncher
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveDataHolderTest {
    @Test
    fun realObserverReceivesValueSetOnHolderLiveData() {
        val liveData = LiveDataHolder().liveData
        val seen = mutableListOf<Any?>()
        liveData.observeForever(Observer<Any?> { seen.add(it) })
        liveData.k("scan finished")
        assertEquals(listOf<Any?>("scan finished"), seen)
        assertEquals("scan finished", liveData.d())
    }

    @Test
    fun scopeLauncherRunsTheBlockOnTheSharedScope() {
        // The shared scope is built from the R8-named dispatcher (gq.l0_2) and job (qh.v1_2) copies,
        // and launched through f3.f_2.v0.
        val ran = CompletableDeferred<String>()
        val block: suspend () -> Unit = { ran.complete(Thread.currentThread().name) }
        @Suppress("UNCHECKED_CAST")
        ScopeLauncher.launch(block as Function1<Any?, Any?>)
        val thread = runBlocking { withTimeout(5000) { ran.await() } }
        assertTrue(thread, thread.startsWith("DefaultDispatcher"))
    }
}
