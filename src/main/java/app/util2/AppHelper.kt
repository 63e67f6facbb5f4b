package app.util2

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Settings
import android.text.Spannable
import android.text.method.KeyListener
import android.util.Pair
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import app.base.BaseActivity
import app.database.InsertCallable
import app.database.ScheduleExistsCallable
import app.data.entity.AutoCleanScheduleEntry
import app.features.JobHolder
import app.files.MediaCategory
import app.patternlock.PatternCell
import app.schedule.ScheduleItem
import app.setup.PermissionObserver
import app.setup.PermissionRequest
import com.example.antivirus.applock.clean.database.DatabaseHelper
import com.example.antivirus.applock.clean.services.SuperAntivirusService
import com.example.applocker.applockui.screens.ui.pattern.PatternDotLockView
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.UUID
import org.xmlpull.v1.XmlPullParserException

/**
 * Contains various utility methods.
 */
class AppHelper() : RewardItem, e1.b_2<Any?>, hh.e_2<Any?>, j2.d_2 {

    constructor(i: Int) : this()

    override fun getType(): String {
        return ""
    }

    override fun getAmount(): Int {
        return 1
    }

    // The corruption is never handled, only passed on.
    override fun a(exception: e1.a_2): Any? {
        throw exception
    }

    override fun b(container: sh.c_2): Any? {
        return AnalyticsConnectorImpl.getInstance(container.get(com.google.firebase.FirebaseApp::class.java), container.get(Context::class.java), container.get(com.google.firebase.events.Subscriber::class.java))
    }

    override fun c(configuration: j2.c_2): j2.e_2 {
        return k2.g_2(
            configuration.a,
            configuration.b,
            configuration.c,
            configuration.d,
            configuration.e,
        )
    }

    /**
     * Stores [item] unless a schedule with the same hour and minute exists.
     * Returns true when it was stored.
     */
    suspend fun runScheduledClean(item: ScheduleItem): Boolean {
        var x = false

        // DatabaseHelper.instance must be set before this runs, or the non-null assertion throws.
        val dao = DatabaseHelper.instance!!.autoCleanDao()
        // Only hour and minute decide whether a schedule exists; id and enabled are not compared.
        // Bind positions are 1-based: 1 is hour, 2 is minute.
        val query = f2.h0_2.c(2, "SELECT COUNT(*)>0 FROM auto_clean_scheduler where hour=? and minute=? LIMIT 1")
        query.u(1, item.hour.toLong())
        query.u(2, item.minute.toLong())
        val signal = CancellationSignal()

        // Any matching row skips the insert, and the method returns false.
        val fg1: Boolean = lr.a_2.g(dao.database, signal, ScheduleExistsCallable(dao, query, 0))
        if (fg1) {
            x = false
        }
        else {
            val insertDao = DatabaseHelper.instance!!.autoCleanDao()
            // The stored entry copies id, hour, minute and enabled from the item.
            val nnn = AutoCleanScheduleEntry(item.id, item.hour, item.minute, item.enabled)
            lr.a_2.h(insertDao.database, InsertCallable(insertDao, nnn, 0))
            x = true
        }

        return x
    }

    /**
     * The input hooks below either return their argument unchanged or do nothing.
     */
    fun getKeyListener(listener: KeyListener?): KeyListener? {
        return listener
    }

    fun setReplaceStrategy(i: Int) {}

    fun process(spannable: Spannable?): Boolean {
        return false
    }

    fun onCreateInputConnection(connection: InputConnection?, info: EditorInfo?): InputConnection? {
        return connection
    }

    fun setEnabled(enabled: Boolean) {}

    fun setAllCaps(allCaps: Boolean) {}

    fun setActive(active: Boolean) {}

    fun update() {}

    fun reset() {}

    companion object {
        /**
         * Checks if external storage is available.
         */
        fun isExternalStorageAvailable(context: Context): Boolean {
            val state = Environment.getExternalStorageState()
            if (Environment.MEDIA_MOUNTED != state && Environment.MEDIA_MOUNTED_READ_ONLY != state) {
                return false
            }
            // From Q on, a mounted state is not enough: the primary or generic external volume
            // must also be listed. Any exception from the volume query counts as unavailable.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                return try {
                    val volumeNames = MediaStore.getExternalVolumeNames(context)
                    volumeNames.contains(MediaStore.VOLUME_EXTERNAL_PRIMARY) || volumeNames.contains(MediaStore.VOLUME_EXTERNAL)
                } catch (e: Exception) {
                    false
                }
            }
            // Below Q, a mounted state is enough, even a read-only one.
            return true
        }

        /**
         * Runs the update step with [list], then each collected cleanup in turn.
         * The first failure is rethrown with the later ones added as suppressed.
         */
        suspend fun invokeAllSuspend(
            helper: AppHelper,
            list: List<*>,
            runner: e1.e0_2<Any?>
        ) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            // The runner fills cleanUps during the update step; if it throws, no cleanup runs.
            runner.a(e1.g_2(list, cleanUps, null))
            var failure: Throwable? = null
            // Every cleanup runs, even after an earlier one has failed.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    val current = failure
                    if (current == null) {
                        failure = e
                    } else {
                        current.addSuppressed(e)
                    }
                }
            }
            failure?.let { throw it }
        }

        /**
         * Throws an exception for incompatible argument types during NavType resolution.
         */
        @Throws(XmlPullParserException::class)
        fun checkNavType(value: TypedValue, currentType: v1.y0_2<*>?, newType: v1.s0_2, s: String?, s1: String?): v1.y0_2<*> {
            // The type is kept when none was set yet or when the same instance comes again.
            // Identity is compared, not equals.
            if (currentType == null || currentType === newType) {
                return currentType ?: newType
            } else {
                throw XmlPullParserException(
                    "Type is $s but found $s1: ${value.data}"
                )
            }
        }

        /**
         * Restores a SavedStateHandle from a restored Bundle or from default arguments.
         */
        fun restoreStateMap(bundle: Bundle?, bundle1: Bundle?): SavedStateHandle {
            return when {
                bundle == null ->
                    if (bundle1 == null) {
                        SavedStateHandle()
                    } else {
                        // Default arguments are copied key by key into a new map.
                        SavedStateHandle(HashMap<String, Any?>().apply {
                            for (s in bundle1.keySet()) {
                                put(s, bundle1[s])
                            }
                        })
                    }

                else -> {
                    val b2 = bundle
                    // The class loader is set before the lists are read, so parcelled values can
                    // be restored.
                    b2.classLoader = SavedStateHandle::class.java.classLoader!!
                    val keys: ArrayList<*>? = b2.getParcelableArrayList<Parcelable>("keys")
                    val values: ArrayList<*>? = b2.getParcelableArrayList<Parcelable>("values")
                    // Keys and values are parallel lists matched by index. A missing list or
                    // differing sizes is rejected.
                    if (keys!= null && values != null && keys.size == values.size) {
                        val map = mutableMapOf<String, Any?>()
                        var i = 0
                        val size = keys.size
                        while (i < size) {
                            val o = keys[i]
                            // Each key must be a String, or the cast throws.
                            map[o as String] = values[i]
                            i++
                        }
                        return SavedStateHandle(map)
                    } else {
                        throw IllegalStateException("Invalid bundle passed as restored state")
                    }
                }
            }
        }

        fun resourceIdToName(i: Int, context: Context): String {
            // Values at or below 0xFFFFFF are returned as decimal text with no lookup. Larger ones
            // fall back to decimal only when the resource is not found.
            return if (i <= 0xFFFFFF) {
                i.toString()
            } else {
                try {
                    context.resources.getResourceName(i)
                } catch (e: Resources.NotFoundException) {
                    i.toString()
                }
            }
        }

        fun patternToString(patternLockView: PatternDotLockView, list: java.util.ArrayList<PatternCell>?): String {
            // A null list gives an empty string, and so does an empty list.
            return if (list == null) {
                ""
            } else {
                var builder = StringBuilder()
                for (c in list) {
                    // Each cell becomes row * dot count + column, appended with no separator. On a
                    // 3-dot grid, row 1 column 2 gives 5, so cells (0,0), (1,1), (2,2) give "048".
                    val a = c.row * patternLockView.getDotCount() + c.column
                    builder.append(a)
                }
                builder.toString()
            }
        }

        fun getNavigatorName(c: Class<*>): String {
            val cache = v1.d1_2.b
            // A throw inside getOrPut stores nothing, so a class without the annotation is checked
            // again on each call.
            return cache.getOrPut(c) {
                val navigatorName = c.getAnnotation(v1.b1_2::class.java)
                navigatorName?.value?.takeIf { it.isNotEmpty() }
                    ?: throw IllegalArgumentException("No @Navigator.Name annotation found for ${c.simpleName}")
            }!!
        }

        fun getMediaContentUri(mediaType: MediaCategory, context: Context): Uri {
            // From Q on, the primary volume is used when listed, with the generic external volume
            // as fallback.
            val volumeName = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                MediaStore.VOLUME_EXTERNAL
            } else {
                if (MediaStore.getExternalVolumeNames(context).contains(MediaStore.VOLUME_EXTERNAL_PRIMARY)) {
                    MediaStore.VOLUME_EXTERNAL_PRIMARY
                } else {
                    MediaStore.VOLUME_EXTERNAL
                }
            }

            return when {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                    // The branches follow MediaCategory ordinals, so reordering its entries
                    // changes the returned URI. Ordinals 2 to 5 share the Files URI; any other
                    // ordinal throws.
                    when (mediaType.ordinal) {
                        0 -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        1 -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        2, 3, 4, 5 -> MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
                        else -> throw IllegalArgumentException("can't handle this media type: $mediaType")
                    }
                }
                else -> {
                    when (mediaType.ordinal) {
                        0 -> MediaStore.Images.Media.getContentUri(volumeName)
                        1 -> MediaStore.Video.Media.getContentUri(volumeName)
                        2, 3, 4, 5 -> MediaStore.Files.getContentUri(volumeName)
                        else -> throw IllegalArgumentException("can't handle this media type: $mediaType")
                    }
                }
            }
        }

        fun createBackStackEntry(
            context: Context?,
            destination: v1.h0_2,
            bundle: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModelStore: v1.z_2?
        ): v1.o_2 {
            // Each entry gets a fresh random UUID as its id.
            return v1.o_2(
                context,
                destination,
                bundle,
                hostLifecycleState,
                viewModelStore,
                UUID.randomUUID().toString(),
                null
            )
        }

        /** [combineTwoSources] for sources of any value type. */
        @Suppress("UNCHECKED_CAST")
        fun combineLatest(scope: CoroutineScope, sourceX: LiveData<*>, sourceY: LiveData<*>, mapFunction: suspend (Any?, Any?) -> Any?): MediatorLiveData<Any?> =
            combineTwoSources(scope, sourceX as LiveData<Any?>, sourceY as LiveData<Any?>, mapFunction)

        /**
         * Combines two [LiveData] sources into a [MediatorLiveData] using the provided suspendable [mapFunction].
         */
        fun combineTwoSources(scope: CoroutineScope, sourceX: LiveData<out Any?>, sourceY: LiveData<out Any?>, mapFunction: suspend (Any?, Any?) -> Any?): MediatorLiveData<Any?> {
            val latestJob = JobHolder()
            val result = MediatorLiveData<Any?>()

            // Each emission cancels the pending mapping job, so only the latest pair posts a
            // result. The other source's value is read at that moment and is null until it has
            // one.
            result.addSource(sourceX) { value ->
                latestJob.job?.cancel()
                latestJob.job = scope.launch { result.value = mapFunction(value, sourceY.value) }
            }

            result.addSource(sourceY) { value ->
                latestJob.job?.cancel()
                latestJob.job = scope.launch { result.value = mapFunction(sourceX.value, value) }
            }

            return result
        }


        /** [makeSceneTransitionOptions] under the name the junk cleaner's done step uses. */
        fun makeSceneTransitionAnimation(activity: BaseActivity, vararg sharedElements: s0.b_2<*, *>): i0.j_2 =
            makeSceneTransitionOptions(activity, *sharedElements)

        fun makeSceneTransitionOptions(activity: BaseActivity, vararg sharedElements: s0.b_2<*, *>): i0.j_2 {
            // Each element's a must be a View and its b a String, or the cast throws.
            val pairs: Array<Pair<View, String>> = sharedElements.map { sharedElement ->
                Pair.create(sharedElement.a as View, sharedElement.b as String)
            }.toTypedArray()
            return i0.j_2(i0.k_2.b(activity, *pairs))
        }

        /**
         * Requests a special permission (Accessibility, Overlay, All files access, Write settings).
         */
        fun requestSpecialPermission(
            request: PermissionRequest,
            activity: androidx.fragment.app.FragmentActivity,
            callback: () -> Unit
        ) {
            val x = PermissionObserver(request, activity, callback)
            val permissionGranted = x.isGranted()
            // When the permission is already granted, the callback runs at once and no settings
            // screen opens.
            if (!permissionGranted) {
                activity.lifecycle.addObserver(x)
                val value = x.status
                // With a null status, the observer is registered but no screen opens.
                if (value != null) {
                    when (value.code) {
                        0 -> {
                            val accessibilityIntent = Intent()
                            accessibilityIntent.action = "android.settings.ACCESSIBILITY_SETTINGS"
                            accessibilityIntent.flags = 0x4000000
                            // Each request code tells which permission screen returned its result.
                            activity.startActivityForResult(accessibilityIntent, 1007)
                            return
                        }
                        1 -> {
                            // Below API 23 nothing is opened for this request.
                            if (Build.VERSION.SDK_INT >= 23) {
                                val intent: Intent = try {
                                    Intent(
                                        "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                        Uri.fromParts("package", activity.packageName, null)
                                    )
                                } catch (e: Exception) {
                                    Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION")
                                }
                                activity.startActivityForResult(intent, 1006)
                            }

                        }
                        2 -> {
                            // Below R no all-files access screen is opened.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return

                            try {
                                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                intent.data = Uri.parse("package:${activity.packageName}")
                                activity.startActivityForResult(intent, 1002)
                            } catch (e: Exception) {
                                // If the package-scoped screen cannot be started, the general
                                // all-files screen opens with the same request code.
                                activity.startActivityForResult(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION),1002)
                            }
                        }
                        else -> {
                            val writeSettingsIntent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                            writeSettingsIntent.data = Uri.parse("package:${activity.packageName}")
                            activity.startActivityForResult(writeSettingsIntent, 1001)
                        }
                    }
                }
            } else {
                callback.invoke()
            }
        }

        fun startAntivirusService(activity: AppCompatActivity, action: String? = null) {
            val serviceIntent = Intent(activity, SuperAntivirusService::class.java).apply {
                // The action is set only when one is given; otherwise the intent carries none.
                action?.let { this.action = it }
            }
            activity.startService(serviceIntent)
        }

    } // end companion
} // end AppHelper
