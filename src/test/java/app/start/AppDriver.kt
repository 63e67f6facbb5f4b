package app.start

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.work.Configuration
import androidx.work.WorkManager
import com.example.antivirus.applock.clean.activities.MainActivity
import com.example.antivirus.applock.clean.functions.intro.IntroDialogFragment
import com.example.antivirus.applock.clean.functions.main.screens.ParentFragmentHome
import com.example.antivirus.applock.clean.services.SuperAntivirusService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Drives the app in its host as a user does: starts MainActivity, taps what a screen shows, closes
 * the screens the app opens over it, and reads the texts on screen.
 */
object AppDriver {
    fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /** Runs the app, its clock moving as a device's does, until [done] holds (at most 30 s of its time). */
    fun waitFor(done: () -> Boolean) {
        repeat(60) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            idle()
        }
    }

    /** Creates the application the way a device starts it: its shared storage is there first. */
    fun startApplication() {
        ShadowEnvironment.addExternalDir("storage")
        RuntimeEnvironment.getApplication()
    }

    /** Every window on screen (activities and dialogs), the front one last. */
    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        return ArrayList(views.get(global) as List<View>)
    }

    /**
     * Checks the open time dialog: the clock picker's keyboard toggle is hidden, its AM/PM label not selected
     * moves the hour by 12 and the other one, now tappable, moves it back.
     */
    fun checkTimeDialog(pickerId: Int, amId: Int, pmId: Int) {
        val timeDialog = windows().last()
        assertEquals(View.GONE, timeDialog.findViewById<View>(Resources.getSystem().getIdentifier("toggle_mode", "id", "android"))?.visibility)
        val picker = timeDialog.findViewById<TimePicker>(pickerId)
        val hour = picker.hour
        val amPm = listOf(amId, pmId).map { timeDialog.findViewById<View>(it) }
        amPm.first { it.isClickable }.performClick()
        assertEquals((hour + 12) % 24, picker.hour)
        amPm.first { it.isClickable }.performClick()
        assertEquals(hour, picker.hour)
    }

    private fun texts(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Taps the control that shows [text], as a finger would: the nearest clickable view holding it,
     * or a clickable view laid over it in the same group.
     */
    fun tap(text: String) {
        val shown = windows().reversed().firstNotNullOfOrNull { find(it, text) }
        val chain = generateSequence(shown) { it.parent as? View }.toList()
        val target = chain.firstOrNull { it.isClickable } ?: chain.firstNotNullOfOrNull { view ->
            (view.parent as? ViewGroup)?.let { g ->
                (0 until g.childCount).map(g::getChildAt).firstOrNull { it.isClickable && it.visibility == View.VISIBLE }
            }
        }
        assertTrue("nothing to tap shows \"$text\"", target!!.performClick())
        idle()
    }

    /** Tappable images in [view] that show no picture, by id name. */
    private fun blankControls(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is ImageView && view.isClickable && view.drawable == null && view.background == null) {
            out += if (view.id == View.NO_ID) "untitled" else view.resources.getResourceEntryName(view.id)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) blankControls(view.getChildAt(i), out)
    }

    /** The texts of the front window, printed under [name]; each of its image controls shows a picture. */
    fun printScreen(name: String): List<String> {
        val front = windows().last()
        val shown = mutableListOf<String>()
        texts(front, shown)
        val blank = mutableListOf<String>().also { blankControls(front, it) }
        assertTrue("$name: controls with no picture $blank", blank.isEmpty())
        println("On screen ($name): $shown")
        return shown
    }

    fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    fun shows(activity: MainActivity, type: Class<*>) =
        fragments(activity.supportFragmentManager).any { type.isInstance(it) && it.isVisible }

    /** Screens the app opens over [activity] (purchase screens, interstitials) are shown, then closed. */
    fun closeOpenedScreens(activity: Activity) {
        while (true) {
            val intent = shadowOf(activity).nextStartedActivity ?: return
            val type = intent.component?.className ?: continue
            @Suppress("UNCHECKED_CAST")
            val screen: ActivityController<out Activity> =
                Robolectric.buildActivity(Class.forName(type) as Class<out Activity>, intent).setup()
            idle()
            printScreen(type.substringAfterLast('.'))
            screen.get().onBackPressed()
            idle()
            if (!screen.get().isFinishing) screen.get().finish()
            screen.pause().stop().destroy()
            idle()
        }
    }

    /** Passes what a start shows before the home screen: offers, ads, dialogs and the intro tour. */
    fun startToHome(main: ActivityController<MainActivity>) {
        repeat(10) {
            closeOpenedScreens(main.get())
            if (shows(main.get(), ParentFragmentHome::class.java)) return
            val dialog = fragments(main.get().supportFragmentManager)
                .firstOrNull { it is DialogFragment && it !is IntroDialogFragment && it.dialog?.isShowing == true } as DialogFragment?
            when {
                dialog != null -> { printScreen(dialog.javaClass.simpleName); dialog.dialog!!.onBackPressed(); idle() }
                shows(main.get(), IntroDialogFragment::class.java) -> { printScreen("intro"); tap("Skip") }
                else -> idle()
            }
        }
    }

    /** MainActivity started by a returning user who has seen the intro: the splash leads to home. */
    fun openHome(): ActivityController<MainActivity> {
        startApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        tap("Start")
        startToHome(main)
        assertTrue(shows(main.get(), ParentFragmentHome::class.java))
        return main
    }

    /**
     * The background service that home starts, created and started as the system does; WorkManager
     * is set up first, as the manifest's start-up provider does on a device (Robolectric runs none).
     */
    fun startAntivirusService(): SuperAntivirusService {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        WorkManager.initialize(app, Configuration.Builder().build())
        val started = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == SuperAntivirusService::class.java.name }
        return Robolectric.buildService(SuperAntivirusService::class.java, started).create().startCommand(0, 1).get()
    }

    /**
     * Installs the user app com.example.[name], labelled [name], with a launcher entry; its APK holds
     * [apkBody], which is what the virus lookup hashes.
     */
    fun installApp(name: String, apkBody: String = name) {
        val context = RuntimeEnvironment.getApplication()
        val apk = File(context.cacheDir, "$name.apk").apply { writeText(apkBody) }
        val app = ApplicationInfo().apply { packageName = "com.example.$name"; sourceDir = apk.path; nonLocalizedLabel = name }
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = app.packageName; versionName = "1.0"; applicationInfo = app })
        val launcher = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = app.packageName; this.name = "Main"; applicationInfo = app } }
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher)
    }

    fun screenshot(activity: Activity, name: String): Bitmap {
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val out = File("target/screenshots/$name.png")
        out.parentFile!!.mkdirs()
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return bmp
    }
}
