package app.resources

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.eliteantivirus.booster.applock.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationGraphTest {
    @Test
    fun doneGraphStartsAtResolveDoneScreenAndCleanedTextTakesTheSize() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val controller = NavController(activity)
        controller.navigatorProvider.addNavigator(
            FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        controller.navigatorProvider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        // as SuggestionActivity does; the graph names every feature activity it opens
        val graph = controller.navInflater.inflate(R.navigation.done_navigation)
        val start = graph.findNode(graph.startDestinationId) as FragmentNavigator.Destination
        assertEquals(R.id.resolve_done_screen, start.id)
        assertEquals("com.example.antivirus.applock.clean.functions.suggestion.screens.ResolveDoneScreen", start.className)
        assertEquals(-1, start.arguments["type"]!!.defaultValue)
        assertEquals(R.id.junk_cleaner_navigation, graph.findNode(R.id.junk_cleaner_navigation)!!.id)

        assertEquals("1.5 MB cleaned", activity.resources.getString(R.string.cleaned, "1.5 MB"))
    }
}
