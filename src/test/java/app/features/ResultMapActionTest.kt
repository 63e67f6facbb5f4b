package app.features

import android.app.Application
import android.os.Looper
import androidx.lifecycle.e1_2
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResultMapActionTest {
    @Test
    fun onlyTheLastValueWithin50MsIsMappedOnTheMainScope() {
        val holder = JobHolder()
        val result = e1_2()
        val mapped = mutableListOf<Any?>()
        // The scope MiscUtils.createMainScope() builds for SuggestionSaleLayout, the action's caller.
        val mainScope = lq.f_2(qh.v1_2.a() + lq.u_2.a)
        val action = ResultMapAction(holder, mainScope, result) { value -> mapped.add(value); "offer $value" }

        action(1)
        val first = holder.job!!
        action(2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60))

        assertTrue(first.isCancelled)
        assertTrue(holder.job!!.isCompleted)
        assertEquals(listOf<Any?>(2), mapped)
        assertEquals("offer 2", result.d())
    }
}
