package app.holder2

import android.app.Application
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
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
}
