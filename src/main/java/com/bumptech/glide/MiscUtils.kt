/*
 * Collects standalone helpers: permission flows that open system settings screens, readers and
 * writers of device settings for power modes, and small collection, string, coroutine,
 * serialization, Okio, Bundle and Parcel utilities. The settings flows share state through
 * PermissionGuide.isOpeningSettings, PermissionGuide.guideToast and a preference flag. The flag's
 * key is the host's class name plus "goToPermissionSettingScreen"; requestWifiPermission sets it
 * and openAppDetailsSettings clears it. Request codes 8, 9 and 3 tie the Wi-Fi, accessibility and
 * notification-listener screens to the calls that later finish them with the same code. Permission
 * checks funnel into checkPermissionImpl, which joins the runtime permission result with an app-op
 * check.
 */
package com.bumptech.glide

import adapter.HomeFragment
import adapter.MainFeaturesFragment
import adapter.GlideLifecycleDelegate as WifiPermissionCallback
import app.looping.CursorUtil
import android.app.ActivityManager
import android.app.AppOpsManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity as h0_2
import androidx.lifecycle.q0_2
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.work.d0_2
import app.cache.model.ApkEntityItemRecycleView as AppEntry
import battery.ChargeInfo
import app.billing.PurchaseViewModel as PurchaseManager
import callbacks.DeniedCallback
import callbacks.PermissionResultCallback
import com.bytedance.sdk.openadsdk.api.PAGRequest
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.activities.MainActivity
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.BatterySaverResultScreen
import com.example.antivirus.applock.clean.functions.intro.IntroDialogFragment
import com.example.antivirus.applock.clean.functions.processmonitor.screens.MemoryBoosterResultScreen
import com.example.antivirus.applock.clean.functions.suggestion.screens.SuggestionScreen
import com.example.antivirus.applock.clean.functions.tempdetect.screens.CPUCoolerResultScreen
import com.google.android.gms.ads.mediation.MediationAdConfiguration
import common.AppFlags
import app.util3.AppUtils as TimeFormatter
import features.Feature
import app.ads.AdHelpers
import model.AlbumItem as AccountInfo
import n5.AppListItem as AppItem
import notification.NotificationPermissionCallback
import permission.AccessibilityPermissionHost
import app.host.PermissionManager as AppPermission
import notification.NotificationPermissionCallback as NotificationPermissionHost
import permission.PermissionChecker
import permission.PermissionGuide
import app.host.ContextHost as WifiPermissionHost
import power.BatteryMode
import battery.BatteryMode as ChargeMode
import power.DeviceSettings
import power.toConfig
import app.powerconfig.PowerMode
import powersaver.PowerModeTask
import prefs.AppPreferences
import procinfo.AppInfo
import permission.AccessibilityPermissionHost as AccessibilityPermissionCallback
import app.ui.ads.AdUtils as UiUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.net.Socket
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.newCoroutineContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put
import okio.BufferedSink
import okio.BufferedSource
import okio.Okio
import okio.Sink
import okio.Source

/**
 * Orders two nullable values with null before any non-null value. Identical references, including
 * two nulls, compare as 0. Example: (null, "a") gives -1, ("a", null) gives 1, and two non-null
 * values defer to compareTo.
 */
fun compareNullable(first: Comparable<Any>?, second: Comparable<Any>?): Int {
    if (first === second) return 0
    if (first == null) return -1
    if (second == null) return 1
    return first.compareTo(second)
}

/**
 * Completes the Wi-Fi round trip begun by requestWifiPermission. It acts only when the
 * SCAN_WIFI_PERMISSION entry exists and is granted, and the flag stored under the host's class
 * name plus "goToPermissionSettingScreen" is true. The flag is cleared before anything else, so a
 * repeated call does nothing until requestWifiPermission sets it again.
 */
fun openAppDetailsSettings(host: WifiPermissionHost, appPermission: AppPermission) {
    val wifiPermission = appPermission.findPermission("SCAN_WIFI_PERMISSION")
    if (wifiPermission != null && wifiPermission.granted){
        val isGoToPermissionSettingScreen =
            AppPreferences.sharedPreferences.getBoolean(host.javaClass.name + "goToPermissionSettingScreen", false)
        if (isGoToPermissionSettingScreen) {
            AdHelpers.putBooleanPref(
                AppPreferences.sharedPreferences,
                host.javaClass.name + "goToPermissionSettingScreen",
                false
            )

            // host must really be a WifiPermissionCallback, and kind picks the owner's concrete
            // type: 0 is HomeFragment, 1 is MainFeaturesFragment, and any other value is
            // SuggestionScreen. An owner of another type throws ClassCastException.
            val callback = host as WifiPermissionCallback
            val activity = when (callback.kind) {
                0 -> {
                    (callback.owner as HomeFragment).baseActivity
                }
                1 -> {
                    (callback.owner as MainFeaturesFragment).baseActivity
                }
                else -> {
                    (callback.owner as SuggestionScreen).baseActivity
                }
            }

            // A null base activity skips the settings launch without any error, although the flag
            // has already been cleared.
            if (activity != null) {
                val intent = Intent()

                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", activity.packageName, null)

                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.data = uri
                // Request code 8 matches the code requestWifiPermission passes on;
                // finishActivity(8) then closes whatever this activity started with that code.
                activity.startActivityForResult(intent, 8)
                activity.finishActivity(8)
            }

        }
    }
}

@OptIn(ExperimentalUnsignedTypes::class)
fun deepEquals(os: Array<Any?>?, os1: Array<Any?>?): Boolean {
    // Checks identity, null and size first. For each element: equal references are skipped, and a
    // single null fails. Nested object arrays recurse, and primitive and unsigned arrays compare
    // by content. All other pairs use equals, so two arrays of different kinds, such as IntArray
    // against LongArray, compare by identity and fail. Example: arrayOf(intArrayOf(1, 2)) against
    // a separate arrayOf(intArrayOf(1, 2)) gives true through the IntArray branch.
    if (os === os1) return true
    if (os == null || os1 == null) return false
    if (os.size != os1.size) return false

    os.indices.forEach { i ->
        val o = os[i]
        val o2 = os1[i]
        if (o !== o2) {
            if (o == null || o2 == null) {
                return false
            }
            if (o is Array<*> && o2 is Array<*>) {
                if (!deepEquals(
                        o as Array<Any?>?,
                        o2 as Array<Any?>?
                    )
                ) return false
            } else if (o is ByteArray && o2 is ByteArray) {
                if (!(o).contentEquals(o2)) return false
            } else if (o is ShortArray && o2 is ShortArray) {
                if (!(o).contentEquals(o2)) return false
            } else if (o is IntArray && o2 is IntArray) {
                if (!(o).contentEquals(o2)) return false
            } else if (o is LongArray && o2 is LongArray) {
                if (!(o).contentEquals(o2)) return false
            } else if (o is FloatArray && o2 is FloatArray) {
                if (!(o).contentEquals(o2)) return false
            } else if (o is DoubleArray && o2 is DoubleArray) {
                if (!(o).contentEquals(o2)) return false
            } else if (o is CharArray && o2 is CharArray) {
                if (!(o).contentEquals(o2)) return false
            } else if (o is BooleanArray && o2 is BooleanArray) {
                if (!(o).contentEquals(o2)) return false
            } else if (o is UByteArray && o2 is UByteArray) {
                if (!o.contentEquals(o2)) return false
            } else if (o is UShortArray && o2 is UShortArray) {
                if (!o.contentEquals(o2)) return false
            } else if (o is UIntArray && o2 is UIntArray) {
                if (!o.contentEquals(o2)) return false
            } else if (o is ULongArray && o2 is ULongArray) {
                if (!o.contentEquals(o2)) return false
            } else {
                if (o != o2) return false
            }
        }
    }
    return true
}

/**
 * The error is printed and then handed straight to the current thread's uncaught-exception handler
 * instead of being thrown, so the caller's code after this call still runs only if that handler
 * returns.
 */
fun reportUncaughtError(error: Throwable?) {
    var e = error

    // A null error is replaced by an explanatory NullPointerException. Any throwable not of the
    // listed types is wrapped in UndeliverableException before being reported.
    if (e == null) {
        e = NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
    } else if (e !is io.reactivex.exceptions.OnErrorNotImplementedException && e !is io.reactivex.exceptions.MissingBackpressureException && e !is IllegalStateException && e !is NullPointerException && e !is IllegalArgumentException && e !is io.reactivex.exceptions.CompositeException) {
        e = io.reactivex.exceptions.UndeliverableException(e)
    }

    e.printStackTrace()
    val currentThread = Thread.currentThread()
    currentThread.uncaughtExceptionHandler!!.uncaughtException(currentThread, e)
}

/**
 * Widens an IntArray element by element into a new LongArray. A LongArray is returned as the same
 * instance, and any other type, including null, gives null. Example: intArrayOf(1, -2) becomes
 * longArrayOf(1L, -2L).
 */
fun toLongArray(serializable: Serializable?): LongArray? {
    return when (serializable) {
        is IntArray -> LongArray(serializable.size) { serializable[it].toLong() }
        is LongArray -> serializable
        else -> null
    }
}

/**
 * Accumulates values into a slot that holds nothing, one value, or an ArrayList. Example: null
 * then "a" gives "a"; "a" then "b" gives a new ArrayList [a, b]; that list then "c" appends to it
 * and returns the same list. A single stored value that is itself an ArrayList is treated as the
 * list. A null o2 is stored like any other value.
 */
fun addToList(o: Any?, o2: Any?): Any? {
    var newList = o
    if (o == null) {
        newList = o2
    } else if (o is ArrayList<*>) {
        (o as ArrayList<Any?>).add(o2)
    } else {
        var arrayList: ArrayList<Any?> = ArrayList<Any?>(4)
        arrayList.add(o)
        arrayList.add(o2)
        newList = arrayList
    }
    return newList
}

/**
 * Only a toIndex greater than size throws. toIndex equal to size is accepted as an exclusive end,
 * and negative values pass unchecked.
 */
fun checkToIndex(toIndex: Int, size: Int) {
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

/**
 * Both this and putStringValue delegate to kotlinx.serialization's JsonObjectBuilder.put, which
 * stores a null value as JsonNull rather than omitting the key.
 */
fun putNullableBoolean(builder: JsonObjectBuilder, key: String, value: Boolean?) {
    builder.put(key, value)
}

/**
 * coroutineScope waits for every coroutine launched inside block before returning, and a failure
 * in any of them cancels the rest and is rethrown here.
 */
suspend fun <R> runScopedBlock(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)

fun putStringValue(builder: JsonObjectBuilder, key: String, s: String?) {
    builder.put(key, s)
}

/**
 * Same builder steps as createRegistrationComponent, except that no Context dependency is added
 * through builder.a and f is set to an hh.a_2 wrapping the ej.a_2 value.
 */
fun createComponent(s: String, s2: String): hh.b_2 {
    val libraryVersion = ej.a_2(s, s2)
    val builder = hh.b_2.b(ej.a_2::class.java)
    builder.c = 1
    builder.f = hh.a_2(libraryVersion, 0)
    return builder.b()
}

/**
 * The function suspends on deferred until it is completed, and the deferred is handed to the
 * listener. Each of the three early-failure branches passes a result and an empty list to
 * listener.r at once. When the scheduling call returns non-null, this function reports nothing
 * itself and only waits.
 */
suspend fun queryProductDetails(client: y3.a_2, params: y3.w_2): Any? {
    val deferred = CompletableDeferred<Any?>()
    val listener = ej.c_2(deferred)
    val billingClient = client as y3.b_2
    // The branches are tried in order: billingClient.b() first, then billingClient.q, and the
    // scheduling call is made only when both pass. Each failure is logged through billingClient.j
    // with its own first code (2, 20 or 25) and the shared second code 7.
    if (!billingClient.b()) {
        val result = y3.e0_2.l
        billingClient.j(y3.c0_2.a(2, 7, result))
        listener.r(result, ArrayList<Any?>())
    } else if (!billingClient.q) {
        Log.w("BillingClient", "Querying product details is not supported.")
        val result = y3.e0_2.r
        billingClient.j(y3.c0_2.a(20, 7, result))
        listener.r(result, ArrayList<Any?>())
    } else if (billingClient.i(y3.z_2(billingClient, params, listener, 0), 30000L, p.k_2(billingClient, listener, 17), billingClient.e()) == null) {
        val result = billingClient.g()
        billingClient.j(y3.c0_2.a(25, 7, result))
        listener.r(result, ArrayList<Any?>())
    }
    return deferred.await()
}

/**
 * Reads the 0..1 brightness from getScreenBrightness, plus the screen-off timeout and haptic flag
 * from Settings.System. getLong and getInt without defaults throw
 * Settings.SettingNotFoundException when a value is absent, and that exception reaches the caller.
 * Haptic feedback counts as enabled only when the stored value is exactly 1.
 */
fun getCurrentDeviceSettings(context: Context): DeviceSettings {
    val brightness = getScreenBrightness(context)
    val screenOffTimeout = Settings.System.getLong(context.contentResolver, "screen_off_timeout")
    val hapticFeedback = Settings.System.getInt(context.contentResolver, "haptic_feedback_enabled")
    var soundEnabled = false
    val hapticEnabled: Boolean = hapticFeedback == 1
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    // From API 23 the sound flag comes from android.support.v4.media.c_2.z. Below that, only
    // RINGER_MODE_NORMAL counts as sound on, so vibrate and silent both give false.
    if (Build.VERSION.SDK_INT >= 23) {
        soundEnabled = android.support.v4.media.c_2.z(audioManager)
    } else if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
        soundEnabled = true
    }
    return DeviceSettings(brightness, screenOffTimeout, hapticEnabled, soundEnabled)
}

/**
 * Both lambdas are wrapped in PermissionResultCallback with mode 1. requestPermissionAsync uses
 * mode 0 with DeniedCallback.INSTANCE instead.
 */
fun requestPermissions(
    activity: h0_2,
    permissions: List<String>,
    onDenied: (permission: String) -> Unit,
    callback: () -> Unit
) {
    UiUtils.requestPermissions(
        activity,
        permissions,
        PermissionResultCallback(callback, onDenied, 1)
    )
}

/**
 * Sums hours, minutes and seconds into milliseconds since midnight, ignoring the date and the
 * MILLISECOND field. Example: 01:02:03 gives 3,600,000 + 120,000 + 3,000 = 3,723,000.
 */
fun getMillisOfDay(calendar: Calendar): Long {
    return ((calendar.get(Calendar.HOUR_OF_DAY) * DateUtils.HOUR_IN_MILLIS) +
            (calendar.get(Calendar.MINUTE) * DateUtils.MINUTE_IN_MILLIS) +
            (calendar.get(Calendar.SECOND) * DateUtils.SECOND_IN_MILLIS))
}

/**
 * PermissionGuide.isOpeningSettings is set to true on every call, even when the service is already
 * enabled and nothing is opened.
 */
fun openAccessibilitySettings(host: AccessibilityPermissionHost) {
    PermissionGuide.isOpeningSettings = true

    if(!PermissionChecker.isAccessibilityServiceEnabled()){
        val callback = host as AccessibilityPermissionCallback
        // Same owner mapping as finishAccessibilityActivity: 0 is BatterySaverResultScreen, 1 is
        // MemoryBoosterResultScreen, and any other kind is CPUCoolerResultScreen. A wrong owner
        // type throws ClassCastException.
        val activity = when (callback.kind){
            0 -> (callback.owner as BatterySaverResultScreen).getBaseActivity()
            1 -> (callback.owner as MemoryBoosterResultScreen).baseActivity
            else -> (callback.owner as CPUCoolerResultScreen).baseActivity
        }

        val intent = Intent()
        intent.action = Settings.ACTION_ACCESSIBILITY_SETTINGS
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // A null base activity throws NullPointerException at the !!. Request code 9 pairs with
        // finishActivity(9) in finishAccessibilityActivity.
        activity!!.startActivityForResult(intent, 9)
    }
}

/**
 * Deletes a file or directory tree depth first and returns the bytes of regular files removed.
 * Children go first because File.delete fails on a non-empty directory. A directory's own length
 * is never counted. A node whose own delete fails reports 0, even if children below it were
 * removed. Example: a directory holding files of 100 and 50 bytes returns 150 when every delete
 * succeeds; a missing path returns 0.
 */
fun deleteFileTree(file: File): Long {
    var freedSpace: Long = 0
    if (file.exists()) {
        if (file.isDirectory) {
            // File.list() returns null on an I/O error or when the path cannot be listed; that
            // case counts no child bytes, and the directory delete is still tried.
            val children = file.list()
            if (children != null) {
                for (child in children) {
                    freedSpace += deleteFileTree(File(file, child))
                }
            }
        } else {
            freedSpace = file.length()
        }
        if (file.delete()) {
            return freedSpace
        }
    }
    return 0
}

/**
 * Sets isOpeningSettings on every call. Only while the listener permission is missing does it open
 * the listener settings screen with request code 3, which finishNotificationActivity later closes.
 * A null host activity throws NullPointerException at the !!.
 */
fun showNotificationGuide(host: NotificationPermissionHost) {
    PermissionGuide.isOpeningSettings = true

    if(!PermissionChecker.getAppPermission().isNotificationListenerGranted()){
        val callback = host as NotificationPermissionCallback
        val activity = callback.hostActivity()!!
        activity.startActivityForResult(
            Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"),
            3
        )

        // Any earlier guide toast is cancelled before a new one replaces it in
        // PermissionGuide.guideToast. The new toast gets a custom inflated view and is raised to
        // LENGTH_LONG before show.
        PermissionGuide.guideToast?.cancel()
        PermissionGuide.guideToast = Toast.makeText(callback.hostActivity(), "", Toast.LENGTH_SHORT).apply {
            setGravity(87, 0, 0)
            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.drarotor_guide_turn_on_permission_layout, null)
            duration = Toast.LENGTH_LONG
            show()
        }
    }
}

/**
 * When the descriptor is not nullable, null is written with encodeNull() and a non-null value is
 * preceded by encodeNotNullMark(). makeNullableIfNeeded wraps exactly those serializers.
 */
fun encodeNullableSerializable(encoder: Encoder, serializer: KSerializer<Any?>, o: Any?) {
    // A nullable descriptor means the serializer writes null itself, so the value goes through
    // unchanged without a not-null marker.
    if (serializer.descriptor.isNullable) {
        encoder.encodeSerializableValue(serializer, o)
        return
    }
    if (o == null) encoder.encodeNull() else {
        encoder.encodeNotNullMark()
        encoder.encodeSerializableValue(serializer, o)
    }
}

/**
 * Starts the Wi-Fi permission flow. The flag is reset to false first, so a stale true cannot let
 * openAppDetailsSettings act. All three kind branches perform the same lookup, and a granted entry
 * returns before any UI work. The owner mapping matches openAppDetailsSettings, but here a null
 * base activity throws at the !!.
 */
fun requestWifiPermission(host: WifiPermissionHost) {
    PermissionGuide.isOpeningSettings = true
    AdHelpers.putBooleanPref(
        AppPreferences.sharedPreferences,
        host.javaClass.name + "goToPermissionSettingScreen",
        false
    )
    val callback = host as WifiPermissionCallback
    val wifiPermission = when (callback.kind) {
        0 -> {
            PermissionChecker.getAppPermission().findPermission("SCAN_WIFI_PERMISSION")
        }
        1 -> {
            PermissionChecker.getAppPermission().findPermission("SCAN_WIFI_PERMISSION")
        }
        else -> {
            PermissionChecker.getAppPermission().findPermission("SCAN_WIFI_PERMISSION")
        }
    }
    if (wifiPermission != null && wifiPermission.granted) return
    val activity = when (callback.kind) {
        0 -> {
            (callback.owner as HomeFragment).baseActivity!!
        }
        1 -> {
            (callback.owner as MainFeaturesFragment).baseActivity!!
        }
        else -> {
            (callback.owner as SuggestionScreen).baseActivity!!
        }
    }
    val permissions = arrayOf(
        "android.permission.CHANGE_WIFI_STATE",
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.CHANGE_WIFI_STATE"
    )
    // When d0_2.x returns true for these permissions, three things happen: the flag is set to
    // true, the guide toast replaces any earlier one, and d0_2.z runs with request code 8.
    // Otherwise d0_2.E receives the permissions and the same code 8. Only the true branch lets a
    // later openAppDetailsSettings call proceed.
    if (d0_2.x(activity, permissions)) {
        AdHelpers.putBooleanPref(
            AppPreferences.sharedPreferences,
            host.javaClass.name + "goToPermissionSettingScreen",
            true
        )

        PermissionGuide.guideToast?.cancel()
        PermissionGuide.guideToast = Toast.makeText(activity, "", Toast.LENGTH_SHORT).apply {
            setGravity(87, 0, 0)
            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.wifi_scanner_guide_turn_on_permission_layout, null)
            duration = Toast.LENGTH_LONG
            show()
        }

        d0_2.z(
            activity,
            8
        )
    } else d0_2.E(
        activity,
        permissions,
        8
    )
}

/**
 * Throws the job's CancellationException whenever isActive is false, which covers both cancelled
 * and completed jobs. A context without a Job never throws.
 */
@OptIn(InternalCoroutinesApi::class)
fun ensureActive(context: CoroutineContext) {
    val job = context[Job]
    if (job != null && !job.isActive) {
        throw job.getCancellationException()
    }
}

/**
 * Uses PermissionResultCallback mode 0 with DeniedCallback.INSTANCE, unlike requestPermissions,
 * which passes its own denial lambda with mode 1.
 */
fun requestPermissionAsync(activity: MainActivity, callback: () -> Unit) {
    UiUtils.requestPermission(
        activity,
        3,
        PermissionResultCallback(
            callback, DeniedCallback.INSTANCE, 0
        )
    )
}

/**
 * Two nulls are equal through the reference check. One null never equals a non-null value, and
 * otherwise o1's equals decides.
 */
fun equalsNullSafe(o1: Any?, o2: Any?): Boolean = o1 === o2 || (o1 != null && o1 == o2)

/**
 * Linear scan returning the first item whose app.packageName matches exactly, case-sensitively. No
 * match or an empty list gives null.
 */
fun findPackageInfo(pkgName: String, list: List<AppItem>): AppItem? {
    for (packageInfo in list) {
        if (packageInfo.app.packageName == pkgName) return packageInfo
    }
    return null
}

/**
 * Without ignoreCase only identical chars match. With it, both chars are uppercased; if those
 * differ, the lowercase forms of the uppercased chars are compared, which catches letters whose
 * uppercase forms differ but whose lowercase forms agree. Example: 'a' and 'A' both uppercase to
 * 'A' and match.
 */
fun charsEqualIgnoreCase(c2: Char, c3: Char, ignoreCase: Boolean): Boolean {
    if (c2 == c3) return true
    if (!ignoreCase) return false
    val uc1 = Character.toUpperCase(c2)
    val uc2 = Character.toUpperCase(c3)
    return uc1 == uc2 || Character.toLowerCase(uc1) == Character.toLowerCase(uc2)
}

fun setViewLifecycleOwner(view: View, owner: q0_2?) {
    view.setViewTreeLifecycleOwner(owner)
}

@OptIn(InternalCoroutinesApi::class)
fun mergeCoroutineContext(originalContext: CoroutineContext, appendContext: CoroutineContext, addWithInterceptor: Boolean): CoroutineContext =
    originalContext.newCoroutineContext(appendContext)

/**
 * Chooses text by chargeMode.ordinal: 1 is normal, 2 continuous, 3 trickle. While
 * value.chargeState is not None, the mode's label string is shown. When it is None, the recorded
 * duration for that mode is formatted by TimeFormatter.formatDurationReadable. Ordinal 0 or above
 * 3 leaves the text empty.
 */
fun setChargingModeText(view: AppCompatTextView, value: ChargeInfo, chargeMode: ChargeMode) {
    var text = ""
    if (value.chargeState != ChargeMode.None) {
        when (chargeMode.ordinal) {
            1 -> text = view.context.getString(R.string.normal_charging)
            2 -> text = view.context.getString(R.string.continuous)
            3 -> text = view.context.getString(R.string.trikle_charging)
        }
    } else {
        when (chargeMode.ordinal) {
            1 -> text = TimeFormatter.formatDurationReadable(value.normalChargingTime)
            2 -> text = TimeFormatter.formatDurationReadable(value.continuousChargingTime)
            3 -> text = TimeFormatter.formatDurationReadable(value.trickleChargingTime)
        }
    }
    view.text = text
}

/**
 * Unlike createComponent, adds a Context dependency through builder.a and sets f to ej.d_2(s,
 * factory, 0).
 */
fun createRegistrationComponent(s: String, factory: ch.b_2): hh.b_2 {
    val builder = hh.b_2.b(ej.a_2::class.java)
    builder.c = 1
    builder.a(hh.k_2.b(Context::class.java))
    builder.f = ej.d_2(s, factory, 0)
    return builder.b()
}

/**
 * GONE removes the view from layout, so visible false also frees its space, unlike INVISIBLE.
 */
fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Pushes an interpolated value through a public setter named "set" plus attribute.b, found by
 * reflection on the view's runtime class. The case comes from y.h_2.c(attribute.c): 0 is an int
 * (truncated), 1 and 6 are floats, 2 a packed ARGB int, 3 a ColorDrawable of that colour, 4 throws
 * for strings, and 5 a boolean that is true above 0.5. Missing, inaccessible or throwing setters
 * are logged and skipped.
 */
fun setCustomAttribute(attribute: e0.a_2, view: View, values: FloatArray) {
    val viewClass = view.javaClass
    val methodName = "set" + attribute.b
    try {
        when (y.h_2.c(attribute.c)) {
            0 -> viewClass.getMethod(methodName, Int::class.javaPrimitiveType).invoke(view, values[0].toInt())
            1 -> viewClass.getMethod(methodName, Float::class.javaPrimitiveType).invoke(view, values[0])
            2 -> {
                val method = viewClass.getMethod(methodName, Int::class.javaPrimitiveType)
                // Color channels are gamma-encoded (1 / 2.2) before being packed as ARGB.
                val red = clampColorComponent((Math.pow(values[0].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                val green = clampColorComponent((Math.pow(values[1].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                val blue = clampColorComponent((Math.pow(values[2].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                // Packing puts alpha in bits 24 to 31, red in 16 to 23, green in 8 to 15 and blue
                // in 0 to 7.
                method.invoke(view, (red shl 16) or (clampColorComponent((values[3] * 255.0f).toInt()) shl 24) or (green shl 8) or blue)
            }
            3 -> {
                val method = viewClass.getMethod(methodName, Drawable::class.java)
                val red = clampColorComponent((Math.pow(values[0].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                val green = clampColorComponent((Math.pow(values[1].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                val blue = clampColorComponent((Math.pow(values[2].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                val color = (red shl 16) or (clampColorComponent((values[3] * 255.0f).toInt()) shl 24) or (green shl 8) or blue
                val drawable = ColorDrawable()
                drawable.setColor(color)
                method.invoke(view, drawable)
            }
            4 -> throw RuntimeException("unable to interpolate strings " + attribute.b)
            5 -> viewClass.getMethod(methodName, Boolean::class.javaPrimitiveType).invoke(view, values[0] > 0.5f)
            6 -> viewClass.getMethod(methodName, Float::class.javaPrimitiveType).invoke(view, values[0])
        }
    } catch (e: NoSuchMethodException) {
        Log.e("CustomSupport", "No method " + methodName + " on View \"" + d_2.a0(view) + "\"", e)
    } catch (e: IllegalAccessException) {
        Log.e("CustomSupport", "Cannot access method " + methodName + " on View \"" + d_2.a0(view) + "\"", e)
    } catch (e: InvocationTargetException) {
        Log.e("CustomSupport", "Cannot invoke method " + methodName + " on View \"" + d_2.a0(view) + "\"", e)
    }
}

/**
 * Starts from the serial name's hash and folds in each element name as h = 31 * h +
 * name.hashCode(), wrapping on Int overflow. Example with elements "a" and "b":
 * (serialName.hashCode() * 31 + 97) * 31 + 98. Element order changes the result, while element
 * types are not included.
 */
fun computeDescriptorHash(serializer: KSerializer<*>): Int {
    var h = serializer.descriptor.serialName.hashCode()
    val n = serializer.descriptor.elementsCount
    for (i in 0 until n) {
        h = 31 * h + serializer.descriptor.getElementName(i).hashCode()
    }
    return h
}

/**
 * While charging (chargeState not None), only the row whose selectedMode equals chargeState keeps
 * the normal title colour and the rest are dimmed. When not charging, every row uses the normal
 * colour.
 */
fun setTitleColor(view: AppCompatTextView, value: ChargeInfo, selectedMode: ChargeMode) {
    val colorRef: Int = if(value.chargeState != ChargeMode.None) {
        if(value.chargeState == selectedMode) R.color.battery_title_color else R.color.battery_title_dim_color
    }else {
        R.color.battery_title_color
    }
    view.setTextColor(j0.i_2.getColor(view.context, colorRef))
}

/**
 * When PackageManager cannot find the package, the package name itself is returned as the label.
 */
fun getAppLabel(context: Context, packageName: String): String {
    val pm = context.packageManager
    val applicationInfo: ApplicationInfo
    return try {
        applicationInfo = pm.getApplicationInfo(packageName, 0)
        pm.getApplicationLabel(applicationInfo) as String
    } catch (e: PackageManager.NameNotFoundException) {
        packageName
    }
}

/**
 * Leaves the request untouched when placementId or the configuration's watermark is null or empty.
 * Otherwise the watermark is stored under "admob_watermark" in the existing extra map, or in a new
 * HashMap when none is set. The map is then assigned back so that a newly created map reaches the
 * request.
 */
fun addWatermarkExtra(request: PAGRequest, placementId: String?, mediationAdConfiguration: MediationAdConfiguration) {

    if (TextUtils.isEmpty(placementId) ) return
    val watermark = mediationAdConfiguration.watermark
    if (TextUtils.isEmpty(watermark)) return
    var extraInfo = request.extraInfo
    if (extraInfo == null) {
        extraInfo = HashMap()
    }
    extraInfo["admob_watermark"] = watermark!!
    request.extraInfo = extraInfo
}

/**
 * The premium check runs on every call, so the result follows the current PurchaseManager state
 * rather than a cached choice.
 */
fun getNativeAdItems(position: Int, context: Context): List<Any> {
    val items: List<Any>
    if (PurchaseManager.getInstance().isPremium()) {
        items = kp.p_2.a
    } else {
        items = CursorUtil.createAdItems(
            context,
            64.0f,
            1,
            R.layout.native_common_holder,
            R.layout.native_big_clean_file_item,
            148
        )
    }
    return items
}

/**
 * requireActivity throws IllegalStateException when the fragment is not attached, so this must be
 * called while it is.
 */
fun showIntroDialog(fragment: Fragment) {
    UiUtils.showDialog(
        IntroDialogFragment().apply {
            arguments = Bundle().apply {
                putBoolean("IS_NAVIGATING", false)
            }
        },
        fragment.requireActivity()
    )
}

/**
 * Scales the SCREEN_BRIGHTNESS setting from 0..255 to 0..1 and clamps stored values outside that
 * range. Example: 128 gives about 0.502, and 300 gives 1. Without a default, getInt throws
 * Settings.SettingNotFoundException when the setting is absent.
 */
fun getScreenBrightness(context: Context): Float {
    var screenBrightnessValue = Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS).toFloat() / 255
    if (screenBrightnessValue < 0) {
        screenBrightnessValue = 0f
    } else if (screenBrightnessValue > 1) {
        screenBrightnessValue = 1f
    }
    return screenBrightnessValue
}

/**
 * True while the stored INTRO_NEW_VERSION is below 109, or while AppFlags.isIntroPending() is
 * true. A missing value reads as 0, so this stays true until something stores 109 or more.
 */
fun shouldShowIntro(): Boolean {
    return 109 > AppPreferences.sharedPreferences.getInt("INTRO_NEW_VERSION", 0) || AppFlags.isIntroPending()
}

/**
 * Returns 0 when the key has never been written.
 */
fun getOpenAppWithIapCount(): Int {
    return AppPreferences.sharedPreferences.getInt("COUNT_OPEN_APP_WITH_IAP",0)
}

fun openSocketSink(socket: Socket): Sink = Okio.sink(socket)

fun defaultAccountInfo(): AccountInfo {
    return AccountInfo(18, "-1", "", "", null, -1)
}

fun openFileSink(file: File): Sink {
    // Truncates an existing file. openFileAppendSink appends instead.
    return Okio.sink(file)
}

fun getJavaClass(c: KClass<*>): Class<*> {
    return c.java
}

fun openStreamSource(stream: InputStream): Source = Okio.source(stream)

/**
 * Maps a primitive Java class to its boxed wrapper and returns any other class unchanged. Example:
 * Int::class.java is the primitive int, so the result is java.lang.Integer, while String::class
 * gives String.
 */
fun getWrapperClass(c: KClass<*>): Class<*> {
    val jClass = c.java
    if (!jClass.isPrimitive) return jClass
    return when(jClass.name) {
        "boolean" -> java.lang.Boolean::class.java
        "char" -> java.lang.Character::class.java
        "byte" -> java.lang.Byte::class.java
        "short" -> java.lang.Short::class.java
        "int" -> java.lang.Integer::class.java
        "float" -> java.lang.Float::class.java
        "long" -> java.lang.Long::class.java
        "double" -> java.lang.Double::class.java
        "void" -> java.lang.Void::class.java
        else -> jClass
    }
}

fun openSocketSource(socket: Socket): Source = Okio.source(socket)

/**
 * An empty list gives -1, which matches no index, so the first and last line checks in trimIndent
 * and trimMargin never fire on it.
 */
fun lastIndex(list: List<*>): Int {
    return list.size - 1
}

@Suppress("UNCHECKED_CAST")
fun <T, R> startUndispatched(coroutine: Any, receiver: R, block: suspend R.() -> T): Any? =
    LibraryInternals.startUndispatchedOrReturn(coroutine, receiver, block as (Any?, Any?) -> Any?)

/**
 * Ordinals 0 to 2 get their own icons, and any later ordinal falls back to the current-mode icon.
 * getPowerModeTitle uses the same ordinal mapping, so both must change together.
 */
fun getPowerModeIcon(mode: PowerMode): Int {
    return when (mode.ordinal) {
        0 -> R.drawable.power_smart_saving_icon
        1 -> R.drawable.power_standby_time_icon
        2 -> R.drawable.power_sleep_mode_icon
        else -> R.drawable.power_current_mode_icon
    }
}

/**
 * Indices at or beyond the end are ignored, but a negative index still throws
 * ArrayIndexOutOfBoundsException.
 */
fun nullOutElement(i: Int, array: Array<Any?>) {
    if (i < array.size) array[i] = null
}

/**
 * Only non-nullable descriptors get the nullable wrapper, so a serializer is never wrapped twice.
 */
@Suppress("UNCHECKED_CAST")
fun makeNullableIfNeeded(serializer: KSerializer<*>): KSerializer<*> =
    if (!serializer.descriptor.isNullable) (serializer as KSerializer<Any>).nullable else serializer

fun throwCountOverflow(): Nothing {
    throw ArithmeticException("Count overflow has happened.")
}

/**
 * Bit value 1 of defaultsMask replaces capacity with 0, a rendezvous channel. Bit value 2 forces
 * BufferOverflow.SUSPEND, and a null overflow also becomes SUSPEND. Example: mask 3 gives
 * Channel(0, SUSPEND) whatever was passed, while mask 0 with capacity 10 and DROP_OLDEST keeps
 * both.
 */
fun createChannel(
    capacity: Int,
    onBufferOverflow: BufferOverflow?,
    defaultsMask: Int
): Channel<Any?> {
    val cap = if ((defaultsMask and 1) != 0) 0 else capacity
    val overflow = if ((defaultsMask and 2) != 0) BufferOverflow.SUSPEND else onBufferOverflow
    // CONFLATED (-1) accepts only SUSPEND and throws IllegalArgumentException otherwise.
    return Channel(cap, overflow ?: BufferOverflow.SUSPEND)
}

/**
 * The package name is returned, or "unknown" when apkEntity is null.
 */
fun getAccountName(entry: AppEntry): String {
    return entry.apkEntity?.packageName ?: "unknown"
}


fun throwIndexOverflow(): Nothing {
    throw ArithmeticException("Index overflow has happened.")
}

fun createScope(context: CoroutineContext): lq.f_2 {
    // A new job is added only when the context has none, so an existing job is kept.
    return lq.f_2(if (context[Job] != null) context else context + createEmptyJob())
}

/**
 * The application context is used when available, and the given context otherwise. The file name
 * is fixed, so every caller shares one preferences file.
 */
fun getMessagingPrefs(context: Context): SharedPreferences {
    val direct: Context = context.applicationContext ?: context
    return direct.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
}

fun createTagFor(o: Any) = tg.h_2(o)

/**
 * A Job with no parent. Because it is not a supervisor job, a failing child cancels it.
 */
fun createEmptyJob(): CompletableJob {
    return Job(null)
}

/**
 * Returns the last value reached when stepping from start towards end, or end itself when the
 * progression is empty or starts at end. Remainders are shifted into 0..step-1 so negative bounds
 * work. Example with step 3: start 0, end 10 gives endMod 1, startMod 0, difference 1, result 9
 * (0, 3, 6, 9). Starting at 1 gives 10. With step -3 from 10 down to 0, startMod 1 and endMod 0
 * give difference 1 and result 1 (10, 7, 4, 1).
 */
fun getProgressionLastElement(
    start: Int,
    end: Int,
    step: Int
): Int {
    if (step > 0) {
        if (start >= end) return end
        val endMod = (end % step).let { if (it < 0) it + step else it }
        val startMod = (start % step).let { if (it < 0) it + step else it }
        val difference = (endMod - startMod) % step
        return end - (if (difference < 0) difference + step else difference)
    }
    if (step < 0) {
        if (start <= end) return end
        val modulus = -step
        val startMod = (start % modulus).let { if (it < 0) it + modulus else it }
        val endMod = (end % modulus).let { if (it < 0) it + modulus else it }
        val difference = (startMod - endMod) % modulus
        return end + (if (difference < 0) difference + modulus else difference)
    }
    // A zero step throws, because no progression can be formed.
    throw IllegalArgumentException("Step is zero.")
}

/**
 * Ids run from 1 to 17 with 7 absent, so 7 and any id outside that range return null.
 */
fun getSectionById(id: Int): Feature? {
    return when (id) {
        1 -> Feature.BelriLio
        2 -> Feature.AppManager
        3 -> Feature.TallaLia
        4 -> Feature.BatteryManager
        5 -> Feature.DeepCleaner
        6 -> Feature.CpuCooler
        8 -> Feature.WifiManager
        9 -> Feature.DraroTorManager
        10 -> Feature.BigFileCleaner
        11 -> Feature.PriveLioCleaner
        12 -> Feature.ScanScheduler
        13 -> Feature.CleanScheduler
        14 -> Feature.AppLock
        15 -> Feature.MidaFen
        16 -> Feature.FileScanner
        17 -> Feature.ClipboardManager
        else -> null
    }
}

/**
 * The new Json instance starts from Json.Default's configuration, and builderAction changes only
 * what it sets.
 */
fun buildJson(builderAction: (JsonBuilder) -> Unit): Json = Json(Json.Default, builderAction)

/**
 * The transaction dispatcher is cached separately under its own key and built from
 * transactionExecutor, so the two lookups never return each other's dispatcher.
 */
fun getQueryDispatcher(database: f2.c0_2): CoroutineDispatcher {
    val backingFieldMap = database.backingFieldMap
    var obj: Any? = backingFieldMap["QueryDispatcher"]
    // The dispatcher is created once and cached in the backing field map under a fixed key, so later calls
    // return the same instance. A missing executor throws UninitializedPropertyAccessException.
    if (obj == null) {
        val executor: java.util.concurrent.Executor? = database.queryExecutor
        if (executor == null) {
            throw UninitializedPropertyAccessException("lateinit property internalQueryExecutor has not been initialized")
        }
        obj = executor.asCoroutineDispatcher()
        backingFieldMap["QueryDispatcher"] = obj
    }
    return obj as CoroutineDispatcher
}

/**
 * Removes the common leading indentation. Indents are measured only on lines that eq.m_2.v1
 * rejects, counting leading characters that isWhitespaceOrSpace accepts; a line made only of such
 * characters counts its full length. The smallest count is dropped from every kept line, and
 * shorter lines become empty. Example: "  a" and "    b" give indents 2 and 4, so the result is
 * "a\n  b". With no measured lines the indent is 0.
 */
fun trimIndent(s: String): String {
    val lines: List<String> = eq.m_2.y1(s)
    val nonBlankLines = ArrayList<String>()
    for (line in lines) {
        if (!eq.m_2.v1(line)) {
            nonBlankLines.add(line)
        }
    }
    val indents = ArrayList<Int>(nonBlankLines.size)
    for (line in nonBlankLines) {
        var indent = 0
        while (true) {
            if (indent >= line.length) {
                indent = -1
                break
            }
            if (!isWhitespaceOrSpace(line[indent])) break
            indent++
        }
        if (indent == -1) {
            indent = line.length
        }
        indents.add(indent)
    }
    val minCommonIndent = indents.minOrNull() ?: 0
    val length = s.length
    val lastLineIndex = lastIndex(lines)
    val trimmedLines = ArrayList<String>()
    for ((index, line) in lines.withIndex()) {
        // The first and last lines are dropped when blank.
        val trimmed: String? = if ((index != 0 && index != lastLineIndex) || !eq.m_2.v1(line)) {
            line.drop(minCommonIndent)
        } else {
            null
        }
        if (trimmed != null) {
            trimmedLines.add(trimmed)
        }
    }
    val builder = StringBuilder(length)
    trimmedLines.joinTo(builder, "\n")
    return builder.toString()
}

fun createMainScope(): lq.f_2 {
    return lq.f_2(qh.v1_2.a() + lq.u_2.a)
}

/**
 * Builds a map from package name to AppInfo from at most 15 running services, with one entry per
 * package. Empty package names, and later services of a package already listed, are skipped. Each
 * entry records whether it belongs to this app and what isSystemApp says. Any exception is
 * printed, and the entries collected so far are returned. From API 26, getRunningServices reports
 * only the caller's own services for ordinary apps.
 */
fun getRunningServicesMap(context: Context): HashMap<String, AppInfo> {
    val packageName = context.packageName
    val obj = context.getSystemService(Context.ACTIVITY_SERVICE)
    val hashMap: HashMap<String, AppInfo> = HashMap<String, AppInfo>()
    if (obj != null) {
        val activityManager = obj as ActivityManager
        try {
            val samples: MutableList<ActivityManager.RunningServiceInfo> =
                activityManager.getRunningServices(15)
            for (runningServiceInfo in samples) {
                val componentName = runningServiceInfo.service
                val target = componentName.packageName
                val str = target
                val k = AppInfo(str, getAppLabel(context, str))
                if (str.isNotEmpty() &&  !hashMap.containsKey(str)) {
                    k.isSystem = isSystemApp(context, k)
                    k.isOwnApp = str == packageName
                    hashMap.put(str, k)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return hashMap
}

/**
 * Strips a leading "|" margin from each line. The loop skips characters that isWhitespaceOrSpace
 * accepts. If the line is not all whitespace and the eq.m_2.K1 check passes at that position,
 * everything through the one-character prefix is cut; otherwise the line is kept whole. Example: "
 * |abc" becomes "abc", and "plain" stays "plain". The first and last lines are dropped under the
 * same condition as in trimIndent, and no indent is measured.
 */
fun trimMargin(s: String): String {
    val marginPrefix: String = "|"
    if (eq.m_2.v1(marginPrefix)) {
        throw IllegalArgumentException("marginPrefix must be non-blank string.")
    }
    val lines: List<String> = eq.m_2.y1(s)
    val length = s.length
    val lastLineIndex: Int = lastIndex(lines)
    val mutableList: ArrayList<String> = ArrayList<String>()
    for ((index, line) in lines.withIndex()) {
        var trimmed: String? = null
        if ((index != 0 && index != lastLineIndex) || !eq.m_2.v1(line)) {
            var firstNonWhitespace = 0
            while (true) {
                if (firstNonWhitespace >= line.length) {
                    firstNonWhitespace = -1
                    break
                }
                if (!isWhitespaceOrSpace(line[firstNonWhitespace])) break
                firstNonWhitespace++
            }
            if (firstNonWhitespace != -1 && eq.m_2.K1(firstNonWhitespace, line, marginPrefix, false)) {
                trimmed = line.substring(firstNonWhitespace + 1)
            }
            if (trimmed == null) {
                trimmed = line
            }
        }
        trimmed?.let { mutableList.add(it) }
    }
    val builder = StringBuilder(length)
    mutableList.joinTo(builder, "\n")
    return builder.toString()
}

/**
 * Builds a serializer for maps with String keys, whose values are handled by the given serializer.
 */
fun createSequenceSerializer(serializer: KSerializer<Any?>): KSerializer<Map<String, Any?>> {
    return MapSerializer(String.serializer(), serializer)
}

/**
 * Returns "[]" when nothing is stored under ACCOUNT_INFO.
 */
fun getAccountInfo(): String {
    val accountInfo: String? = AppPreferences.sharedPreferences.getString("ACCOUNT_INFO", "[]")
    return accountInfo.toString()
}

fun probeCoroutineSuspended(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): Any? =
    LibraryInternals.updateUndispatchedCompletion(continuation, context, oldValue)

/**
 * Reads the int marker written by writeParcelable: 0 means null, and any other value means creator
 * reads a parcelable that follows. The marker must be read at the same position where it was
 * written.
 */
fun readParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? = if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null

fun getPowerModeTitle(mode: PowerMode): Int {
    return when (mode.ordinal) {
        0 -> R.string.smart_power_saving
        1 -> R.string.maximum_standby_time
        2 -> R.string.sleep_mode
        else -> R.string.current_mode
    }
}

@Suppress("UNCHECKED_CAST")
suspend fun <T, V> withContextSuspending(context: CoroutineContext, receiver: V, countOrElement: Any, block: suspend (V) -> T): T =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        LibraryInternals.withContextUndispatched(context, receiver, countOrElement, block as (Any?, Any?) -> Any?, continuation)
    }

/**
 * Writes 1 followed by the parcelable's fields, or a lone 0 for null. readParcelable expects
 * exactly this layout.
 */
fun writeParcelable(parcel: Parcel, parcelable: Parcelable?, flags: Int) {
    if (parcelable != null) {
        parcel.writeInt(1)
        parcelable.writeToParcel(parcel, flags)
        return
    }
    parcel.writeInt(0)
}

fun getTransactionDispatcher(database: f2.c0_2): CoroutineDispatcher {
    val backingFieldMap = database.backingFieldMap
    var obj: Any? = backingFieldMap["TransactionDispatcher"]
    // The dispatcher is created once and cached in the backing field map under a fixed key, so later calls
    // return the same instance. A missing executor throws UninitializedPropertyAccessException.
    if (obj == null) {
        val executor: java.util.concurrent.Executor? = database.transactionExecutor
        if (executor == null) {
            throw UninitializedPropertyAccessException("lateinit property internalTransactionExecutor has not been initialized")
        }
        obj = executor.asCoroutineDispatcher()
        backingFieldMap["TransactionDispatcher"] = obj
    }
    return obj as CoroutineDispatcher
}

/**
 * Applies a power mode only when the app may write system settings; below API 23 that is taken as
 * allowed. Without the permission it returns false and changes nothing. The order is brightness
 * mode, level, timeout, sound, vibration, and then PowerModeTask. Any exception returns false, but
 * settings already written stay changed.
 */
fun applyPowerMode(context: Context, powerMode: PowerMode): Boolean {
    return if (Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(context)) {
        val powerMode2: BatteryMode = powerMode.toConfig(context)
        try {
            val value: Float = powerMode2.brightness()
            // Automatic mode (1) is switched to manual (0), so the level written next is the one
            // in effect.
            if (Settings.System.getInt(context.contentResolver, "screen_brightness_mode") == 1) {
                Settings.System.putInt(context.contentResolver, "screen_brightness_mode", 0)
            }
            // Example: brightness 0.5 gives (127.5).toInt() = 127. Values above 1 are capped at
            // 255, while negative values are not raised.
            Settings.System.putInt(context.contentResolver, "screen_brightness", (value * 255).toInt().coerceAtMost(255))
            Settings.System.putInt(
                context.contentResolver,
                "screen_off_timeout",
                powerMode2.screenTimeout().toInt()
            )
            // A null sound value leaves audio as it is. true unmutes the system stream from API
            // 23, or sets the normal ringer below it. false mutes the stream or sets the silent
            // ringer. A null vibration value likewise leaves haptic_feedback_enabled untouched.
            val c2: Boolean? = powerMode2.sound()
            if (c2 == true) {
                val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                if (Build.VERSION.SDK_INT >= 23) {
                    audioManager.adjustStreamVolume(
                        AudioManager.STREAM_SYSTEM,
                        AudioManager.ADJUST_UNMUTE,
                        0
                    )
                } else {
                    audioManager.ringerMode = AudioManager.RINGER_MODE_NORMAL
                }
            } else if (c2 == false) {
                val audioManager2 = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                if (Build.VERSION.SDK_INT >= 23) {
                    audioManager2.adjustStreamVolume(
                        AudioManager.STREAM_SYSTEM,
                        AudioManager.ADJUST_MUTE,
                        8
                    )
                } else {
                    audioManager2.ringerMode = AudioManager.RINGER_MODE_SILENT
                }
            }
            val vibration: Boolean? = powerMode2.vibration()
            if (vibration == true) {
                Settings.System.putInt(context.contentResolver, "haptic_feedback_enabled", 1)
            } else if (vibration == false) {
                Settings.System.putInt(context.contentResolver, "haptic_feedback_enabled", 0)
            }
            // PowerModeTask is handed to f3.f_2.v0 with a fresh scope from createMainScope, and
            // only after every settings write has succeeded.
            f3.f_2.v0(createMainScope(), null, null, PowerModeTask(context, powerMode, null), 3)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    } else {
        false
    }
}

/**
 * Bit value 1 of defaultsMask forces onCancelling to false. Bit value 2 sets invokeImmediately to
 * true; without it, invokeImmediately is false. Example: mask 3 gives invokeOnCompletion(false,
 * true, handler).
 */
@OptIn(InternalCoroutinesApi::class)
fun invokeOnCompletion(job: Job, onCancelling: Boolean, handler: (Throwable?) -> Unit, defaultsMask: Int): DisposableHandle {
    val onCancelling2 = if ((defaultsMask and 1) != 0) false else onCancelling
    val invokeImmediately = (defaultsMask and 2) != 0
    return job.invokeOnCompletion(onCancelling2, invokeImmediately, handler)
}

/**
 * A transform, when given, decides the appended text whatever o is. Otherwise null and
 * CharSequence go through append(CharSequence), which writes "null" for null. A Char is appended
 * as a character, not as its code, and anything else uses toString().
 */
fun appendValue(builder: StringBuilder, o: Any?, transform: ((Any?) -> CharSequence?)?) {
    if (transform != null) {
        builder.append(transform(o))
    } else if (o == null || o is CharSequence) {
        builder.append(o as CharSequence?)
    } else if (o is Char) {
        builder.append(o)
    } else {
        builder.append(o.toString())
    }
}

/**
 * A scope whose context has no Job counts as active.
 */
fun isScopeActive(scope: CoroutineScope): Boolean {
    val job = scope.coroutineContext[Job]
    return job?.isActive ?: true
}

fun openFileAppendSink(file: File): Sink = Okio.appendingSink(file)

/**
 * True only when the error has a cause and its message passes the eq.m_2.l1 check against
 * "getsockname failed". An error without a cause returns false whatever its message.
 */
fun isGetsocknameError(error: AssertionError): Boolean {
    var hasPrefix = false
    if (error.cause != null) {
        val message = error.message
        hasPrefix = message != null && eq.m_2.l1(message, "getsockname failed", false)
    }
    return hasPrefix
}

fun newArrayListOf(vararg elements: Any?): ArrayList<Any?> = if (elements.isEmpty()) ArrayList() else ArrayList(elements.asList())

/**
 * Matches only content URIs whose authority is exactly MediaStore.AUTHORITY. A null URI gives
 * false.
 */
fun isMediaUri(uri: Uri?): Boolean {
    return uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && MediaStore.AUTHORITY == uri.authority
}

suspend fun awaitAll(deferreds: Collection<Deferred<*>>): List<Any?> {
    // Empty input returns at once without suspending.
    if (deferreds.isEmpty()) return kp.p_2.a
    // Results come back in the collection's iteration order, and the first failing deferred's
    // exception is thrown.
    return kotlinx.coroutines.awaitAll(*deferreds.toTypedArray())
}

/**
 * Any lookup failure, including a package that is not installed, counts as a system app (true).
 */
fun isSystemApp(context: Context, k: AppInfo): Boolean {
    val packageManager = context.packageManager
    return try {
        val applicationInfo = packageManager.getApplicationInfo(k.packageName, 128)
        isSystemAppInfo(applicationInfo)
    } catch (e: Exception) {
        true
    }
}

/**
 * A null info counts as system. When the eq.m_2.l1 check on Build.DEVICE passes, getResourcePath
 * is called by reflection. A path passing the eq.m_2.L1 check for "/system" returns true, and one
 * passing it for "/data" returns false. Any other path, or a reflection failure, falls back to the
 * FLAG_SYSTEM bit.
 */
fun isSystemAppInfo(info: ApplicationInfo?): Boolean {
    if (info == null) return true
    val device = Build.DEVICE
    // On Huawei devices the install location tells system apps from user apps.
    if (eq.m_2.l1(device ?: "", "huawei", false)) {
        try {
            val method = info.javaClass.getMethod("getResourcePath")
            method.isAccessible = true
            val resourcePath = method.invoke(info) as String
            if (eq.m_2.L1(resourcePath, "/system", false)) {
                return true
            }
            if (eq.m_2.L1(resourcePath, "/data", false)) {
                return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return (info.flags and ApplicationInfo.FLAG_SYSTEM) > 0
}

fun buffer(sink: Sink): BufferedSink {
    return Okio.buffer(sink)
}

/**
 * Accepts both Java whitespace and Unicode space characters. A no-break space (U+00A0), which
 * isWhitespace rejects, therefore still counts.
 */
fun isWhitespaceOrSpace(c2: Char) = Character.isWhitespace(c2) || Character.isSpaceChar(c2)


fun bufferSource(source: Source): BufferedSource {
    return Okio.buffer(source)
}

/**
 * The returned list is immutable, and add or set throw UnsupportedOperationException.
 */
fun singletonListOf(o: Any?): List<Any?> = Collections.singletonList(o)


fun buildOrEmpty(builder: MutableMap<*, *>): Map<*, *> = LibraryInternals.buildMap(builder)

/**
 * A non-empty result is asList's view over the vararg array, so it cannot grow or shrink.
 */
fun <T> listOfElements(vararg elements: T): List<T> {
    return if (elements.isNotEmpty()) elements.asList() else kp.p_2.a
}

fun toBundle(vararg pairs: Pair<String?, Any?>): Bundle {
    val result = Bundle(pairs.size)
    for (pair in pairs) {
        val key = pair.first
        val value = pair.second
        when (value) {
            null -> result.putString(key, null) // Any nullable type will suffice.

            // Scalars
            is Boolean -> result.putBoolean(key, value)
            is Byte -> result.putByte(key, value)
            is Char -> result.putChar(key, value)
            is Double -> result.putDouble(key, value)
            is Float -> result.putFloat(key, value)
            is Int -> result.putInt(key, value)
            is Long -> result.putLong(key, value)
            is Short -> result.putShort(key, value)

            // References
            is Bundle -> result.putBundle(key, value)
            is CharSequence -> result.putCharSequence(key, value)
            is Parcelable -> result.putParcelable(key, value)

            // Scalar arrays
            is BooleanArray -> result.putBooleanArray(key, value)
            is ByteArray -> result.putByteArray(key, value)
            is CharArray -> result.putCharArray(key, value)
            is DoubleArray -> result.putDoubleArray(key, value)
            is FloatArray -> result.putFloatArray(key, value)
            is IntArray -> result.putIntArray(key, value)
            is LongArray -> result.putLongArray(key, value)
            is ShortArray -> result.putShortArray(key, value)

            // Reference arrays
            is Array<*> -> {
                val componentType = value::class.java.componentType!!
                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                when {
                    // String is tested before CharSequence because every String is a CharSequence,
                    // so a String array goes to putStringArray. Other Serializable element types
                    // store the whole array with putSerializable. Array<Any?> has Object as its
                    // component type, fails every test and throws. Example: arrayOf<Any?>(1)
                    // throws with java.lang.Object in the message.
                    Parcelable::class.java.isAssignableFrom(componentType) -> {
                        result.putParcelableArray(key, value as Array<Parcelable>)
                    }
                    String::class.java.isAssignableFrom(componentType) -> {
                        result.putStringArray(key, value as Array<String>)
                    }
                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        result.putCharSequenceArray(key, value as Array<CharSequence>)
                    }
                    Serializable::class.java.isAssignableFrom(componentType) -> {
                        result.putSerializable(key, value as Serializable)
                    }
                    else -> {
                        val valueType = componentType.canonicalName
                        throw IllegalArgumentException("Illegal value array type $valueType for key \"$key\"")
                    }
                }
            }

            // Last resort. Also we must check this after Array<*> as all arrays are serializable.
            is Serializable -> result.putSerializable(key, value)

            is IBinder -> result.putBinder(key, value)
            is Size -> p0.c_2.a(result, key, value)
            is SizeF -> p0.c_2.b(result, key, value)

            else -> {
                val valueType = value.javaClass.canonicalName
                throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
            }
        }
    }
    return result
}


/**
 * Level 3 is Log.DEBUG and level 4 in logHeadlessInfo is Log.INFO, both checked for the
 * "FIAM.Headless" tag. logHeadlessWarning logs without any check.
 */
fun logHeadlessDebug(message: String){
    if (Log.isLoggable("FIAM.Headless", 3)) {
        Log.d("FIAM.Headless", message)
    }
}


fun callNonNull(callable: Callable<io.reactivex.Scheduler?>): io.reactivex.Scheduler {
    // Every throwable, including a failed null check on the result, passes through
    // ExceptionHelper.wrapOrThrow before being rethrown.
    try {
        return io.reactivex.internal.functions.ObjectHelper.requireNonNull(callable.call(), "Scheduler Callable result can't be null")!!
    } catch (e: Throwable) {
        throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(e)
    }
}

fun logHeadlessInfo(message: String){
    if (Log.isLoggable("FIAM.Headless", 4))
        Log.i("FIAM.Headless", message)
}

/**
 * scope.a must contain a Job, or IllegalStateException is thrown. Cancelling the job also cancels
 * its children.
 */
fun cancelScope(scope: lq.f_2) {
    val job = scope.a[Job]
        ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: " + scope)
    job.cancel(null)
}

fun logHeadlessWarning(message: String){
    Log.w("FIAM.Headless", message)
}

/**
 * Cancels the job, then suspends until it and its children have fully completed.
 */
suspend fun joinSuspend(job: Job) = job.cancelAndJoin()

fun adjustTypefaceWeight(configuration: Configuration, typeface: Typeface?): Typeface? {
    // fontWeightAdjustment exists only from API 31, and Int.MAX_VALUE marks it as undefined.
    // Example: weight 400 with adjustment 300 asks for 700 before coerceIn bounds it by 1 and
    // 1000. A null result means no adjustment applies.
    if (Build.VERSION.SDK_INT >= 31) {
        if (configuration.fontWeightAdjustment != Int.MAX_VALUE
            && configuration.fontWeightAdjustment != 0
            && typeface != null
        ) {
            val weightAdjusted =
                typeface.weight + configuration.fontWeightAdjustment
            return Typeface.create(
                typeface,
                weightAdjusted.coerceIn(1, 1000),
                typeface.isItalic
            )
        }
    }
    return null
}

/**
 * The caller's package name is passed only when the binder caller is this process. Other callers
 * get null, which makes checkPermissionImpl look the package up from the uid. Outside a binder
 * call, getCallingPid returns this process's own pid.
 */
fun checkCallingPermission(context: Context, permission: String): Int {
    return checkPermissionImpl(
        context, permission,
        Binder.getCallingPid(),
        Binder.getCallingUid(),
        if (Binder.getCallingPid() == android.os.Process.myPid()) context.packageName else null
    )
}

/**
 * Alternates characters of s and s2, starting with s. s must be as long as s2 or exactly one
 * character longer. Example: "ace" and "bd" give "abcde", while "ab" with "abc" throws.
 */
fun interleave(s: String, s2: String): String {
    val length: Int = s.length - s2.length
    if (length < 0 || length > 1) {
        val th = IllegalArgumentException("Invalid input received")
        throw th
    }
    val sb: StringBuilder = StringBuilder(s2.length + s.length)
    for (i2 in s.indices) {
        sb.append(s[i2])
        if (s2.length > i2) {
            sb.append(s2[i2])
        }
    }
    return sb.toString()
}

/**
 * Combines the runtime permission check with an app-op check. It returns 0 when allowed and -1
 * when checkPermission denies or no package can be found for uid. It returns -2 when the app op is
 * not MODE_ALLOWED. When i0.o_2.d gives null for the permission, the runtime check alone decides.
 */
fun checkPermissionImpl(
    context: Context, permissionName: String, pid: Int, uid: Int,
    callingPackage: String?
): Int {
    var packageName: String? = callingPackage
    // -1 is PackageManager.PERMISSION_DENIED as returned by Context.checkPermission, so it is
    // passed straight back to the caller.
    if (context.checkPermission(permissionName, pid, uid) == -1) {
        return -1
    }
    val permission: String? = if (Build.VERSION.SDK_INT >= 23) i0.o_2.d(permissionName) else null
    if (permission == null) {
        return 0
    }
    if (packageName == null) {
        // Without a supplied package, the first package listed for the uid is used. A uid shared
        // by several packages checks only that first one.
        val packagesForUid: Array<String?>? = context.packageManager.getPackagesForUid(uid)
        if (packagesForUid == null || packagesForUid.isEmpty()) {
            return -1
        }
        packageName = packagesForUid[0]
    }
    if (Build.VERSION.SDK_INT < 29) {
        if (Build.VERSION.SDK_INT < 23) {
            return -2
        }
        if (i0.o_2.c(i0.o_2.a(context, AppOpsManager::class.java), permission, packageName) ==
            AppOpsManager.MODE_ALLOWED
        ) {
            return 0
        }
        return -2
    } else if (android.os.Process.myUid() == uid && Objects.equals(
            context.packageName,
            packageName
        )
    ) {
        // From API 29, when uid and package are this app's own, the op is checked for the binder
        // caller's uid. If that passes, it is checked again for uid with the package from
        // i0.p_2.b(context), and both checks must be MODE_ALLOWED. Other cases use a single
        // AppOpsManager check by package.
        val appOps: AppOpsManager? = i0.p_2.c(context)
        var onOpNoThrow: Int =
            i0.p_2.a(appOps, permission, Binder.getCallingUid(), packageName)
        if (onOpNoThrow == AppOpsManager.MODE_ALLOWED) {
            onOpNoThrow = i0.p_2.a(
                appOps,
                permission,
                uid,
                i0.p_2.b(
                    context
                )
            )
        }
        if (onOpNoThrow == AppOpsManager.MODE_ALLOWED) {
            return 0
        }
        return -2
    } else {
        return if (i0.o_2.c(
                i0.o_2.a(
                    context,
                    AppOpsManager::class.java
                ), permission, packageName
            ) == AppOpsManager.MODE_ALLOWED
        ) {
            0
        } else -2
    }
}

fun arrayListOf(vararg elements: Any?): ArrayList<Any?> = if (elements.isEmpty()) ArrayList() else ArrayList(elements.asList())

/**
 * Valid radixes are 2 to 36 inclusive; 1 and 37 both throw.
 */
fun checkRadix(radix: Int) {
    if (2 > radix || radix >= 37) {
        throw IllegalArgumentException("radix $radix was not in valid range ${(2..36)}")
    }
}

fun withDispatcherContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext =
    scope.newCoroutineContext(context)

/**
 * Uses this process's own pid, uid and package name, so no package lookup by uid is needed.
 */
fun checkSelfPermission(context: Context, permission: String): Int {
    return checkPermissionImpl(context, permission, android.os.Process.myPid(), android.os.Process.myUid(), context.packageName)
}

/**
 * Closes the accessibility settings screen that openAccessibilitySettings started with request
 * code 9, once isAccessibilityGranted is true. The owner mapping by kind is the same, but here a
 * null activity is skipped without error.
 */
fun finishAccessibilityActivity(host: AccessibilityPermissionHost, appPermission: AppPermission) {
    if(appPermission.isAccessibilityGranted()){
        val callback = host as AccessibilityPermissionCallback
        val activity = when (callback.kind){
            0 -> (callback.owner as BatterySaverResultScreen).getBaseActivity()
            1 -> (callback.owner as MemoryBoosterResultScreen).baseActivity
            else -> (callback.owner as CPUCoolerResultScreen).baseActivity
        }

        activity?.finishActivity(9)
    }

}

// Branch-free clamp of the value to 0..255.
fun clampColorComponent(value: Int): Int =
    ((value and value.shr(31).inv()) - 255 and (((value and value.shr(31).inv()) - 255).shr(31))) + 255


/**
 * Closes the listener settings screen that showNotificationGuide started with request code 3, once
 * the listener permission is granted. A null host activity is ignored.
 */
fun finishNotificationActivity(host: NotificationPermissionHost, appPermission: AppPermission) {
    if(appPermission.isNotificationListenerGranted()){
        val activity = (host as NotificationPermissionCallback).hostActivity()
        activity?.finishActivity(3)
    }

}
