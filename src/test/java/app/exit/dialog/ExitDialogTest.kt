package app.exit.dialog

import app.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Back on home shows the exit dialog: features to try and a native ad with its texts; "NO, EXIT"
 * plays the goodbye animation to its end, which ends the app.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ExitDialogTest {
    @Test
    fun backOnHomeShowsTheExitDialogAndNoExitEndsTheApp() {
        val main = AppDriver.openHome()
        main.get().onBackPressed()
        AppDriver.waitFor { "Stand-in for an AdMob native ad" in AppDriver.printScreen("exit dialog") }
        assertTrue(AppDriver.printScreen("exit dialog").containsAll(listOf("Stand-in for an AdMob native ad", "No ad network here", "Open")))

        AppDriver.tap("NO, EXIT")
        // Lottie plays only in a window on screen; Robolectric's legacy graphics mark no window
        // shown, so the goodbye dialog's window is marked shown as a device shows it.
        val goodbye = AppDriver.windows().last().parent
        goodbye.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(goodbye, true)
        AppDriver.waitFor { main.get().isFinishing }
        assertTrue(main.get().isFinishing)
    }
}
