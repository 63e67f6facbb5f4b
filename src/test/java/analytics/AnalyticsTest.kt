package analytics

import android.app.Application
import android.os.Bundle
import app.analytics.AnalyticsEventLogger
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsTest {
    @Test
    fun eventReachesTheFacadeWithItsParameters() {
        val events = mutableListOf<Pair<String, Bundle>>()
        val listener = AnalyticsEventListener { name, params -> events += name to params }
        Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
        Analytics.addListener(listener)

        // As the similar-photos screen logs a delete of three photos.
        Analytics.logEvent("similar_photos_delete_count", AnalyticsEventLogger("3", 2))
        Analytics.removeListener(listener)

        val (name, params) = events.single()
        assertEquals("similar_photos_delete_count", name)
        assertEquals("3", params.getString("delete_count"))
    }
}
