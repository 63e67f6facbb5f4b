package app.setup

import android.app.Application
import android.provider.Settings
import androidx.activity.ComponentActivity
import app.host.AppPermissionHolder
import app.host.PermissionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionObserverTest {
    @Test
    fun followUpRunsOnceWhenTheUserComesBackWithAccessibilityOn() {
        val app = RuntimeEnvironment.getApplication()
        // The permission state MyApplication.onCreate sets up before any screen shows.
        AppPermissionHolder.appContext = app
        AppPermissionHolder.appPermission = PermissionManager()
        AppPermissionHolder.refreshPermissions()
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        var runs = 0
        screen.get().lifecycle.addObserver(PermissionObserver(PermissionRequest.Accessibility, screen.get()) { runs++ })

        screen.pause().resume()
        assertEquals(0, runs)

        // The user turns the app's accessibility service on in the settings and comes back, twice.
        Settings.Secure.putString(
            app.contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            "${app.packageName}/service.AppAccessibilityService",
        )
        screen.pause().resume()
        screen.pause().resume()

        assertEquals(1, runs)
        assertTrue(AppPermissionHolder.isAccessibilityGranted())
    }
}
