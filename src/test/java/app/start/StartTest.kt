package app.start

import app.start.AppDriver.idle
import app.start.AppDriver.printScreen
import app.start.AppDriver.shows
import app.start.AppDriver.startToHome
import app.start.AppDriver.tap
import com.example.antivirus.applock.clean.MyApplication
import com.example.antivirus.applock.clean.activities.MainActivity
import com.example.antivirus.applock.clean.functions.main.screens.ParentFragmentHome
import com.example.antivirus.applock.clean.functions.tallalia.screens.TallaLiaResultScreen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start: the app in its host. A first start goes from the welcome screen through the intro
 * purchase screen, its interstitial and the intro tour to the home screen, whose junk cleaner button
 * runs the junk scan (over empty storage it ends at once on its result); a returning user's start
 * passes the offer it shows and opens the home screen again. Each screen's texts are printed and the home screen is saved as a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartTest {
    @Test
    fun appStartsToHomeAndItsFeatureButtonOpensTheFeature() {
        AppDriver.startApplication()
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)

        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        assertTrue("Start" in printScreen("welcome"))
        tap("Start")
        startToHome(first)
        val home = printScreen("home")
        assertTrue(home.toString(), "Take a full scan now" in home)
        val shot = AppDriver.screenshot(first.get(), "start")
        val pixels = IntArray(shot.width * shot.height).also { shot.getPixels(it, 0, shot.width, 0, 0, shot.width, shot.height) }
        assertTrue("the saved home screen shows only the action bar", pixels.toSet().size > 10)

        tap("Junk cleaner")
        printScreen("junk cleaner")
        assertTrue(shows(first.get(), TallaLiaResultScreen::class.java))
        first.pause().stop().destroy()

        // A returning user: the splash moves on by itself, past whatever offer this open shows.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        startToHome(again)
        assertTrue(shows(again.get(), ParentFragmentHome::class.java))
        printScreen("home, returning user")
    }
}
