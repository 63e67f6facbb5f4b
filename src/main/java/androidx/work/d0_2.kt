/*
 * Gathers unrelated helpers in one class. The companion's static functions check whether this
 * app's accessibility service or notification listener is switched on, request runtime
 * permissions, send the user to settings or a folder picker, bind SQL arguments and validate
 * pattern-grid coordinates. E and x share state through AppPrefs: E stores true under each
 * requested permission's name and x reads that flag, so x can only report a permission that E has
 * requested before. The instance side implements many small interfaces, mostly with fixed answers
 * or no-ops, plus CardView shadow padding, ByteBuffer file writing, a workspec migration and
 * auto-scan schedule inserts.
 */
package androidx.work

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import android.provider.Settings
import android.text.TextUtils
import android.util.Log

import androidx.cardview.widget.CardView

import activity.ActivityPermissions
import app.base.BaseActivity
import bitmap.BitmapStore
import bytes.ByteStore
import cache.FileCache
import card.CardShadowDelegate
import com.example.antivirus.applock.clean.database.DatabaseHelper
import app.data.entity.AutoScanScheduleEntry
import app.schedule.ScheduleItem
import com.example.applocker.applockui.screens.ui.pattern.PatternDotLockView
import com.google.android.gms.internal.play_billing.zzhe
import androidx.core.content.ContextCompat as ContextPermissions
import contract.SenderForResultContract
import coroutines.ContextKey
import androidx.work.AutoScanInsertCallable as InsertCallable
import androidx.work.AutoScanExistsCallable as QueryCallable
import dbexec.CoroutineQueries
import decode.DecodeListener
import dot.Dot
import drawable.RoundRectBackground
import drawable.ShadowMetrics
import engine.CacheWriter
import engine.EngineEntry
import entity.AutoScanSchedule
import events.EventHandler
import executor.ThrowableHandler
import frame.FrameValue
import function.ValueMapper
import keyframe.KeyframeSource
import launcher.SenderRequest
import listener.ValueListener
import load.CacheKey
import app.codec.FileEncoder
import load.LoadOptions
import migration.SchemaMigration
import model.StreamOpener
import pool.InstanceFactory
import app.features.Prefs as AppPrefs
import result.TreeResultHandler
import schedule.ScanTime
import service.AppAccessibilityService
import sql.PooledQuery
import sql.SqlDatabase
import sql.SqlStatement
import sqlite.SqliteDatabase
import storage.TreeResultListener
import stream.SizedBuffer
import util.BufferFiles

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.regex.Pattern

import kotlin.math.max
import kotlin.math.min

class d0_2 : ValueListener, SchemaMigration, KeyframeSource, ValueMapper, InstanceFactory, FileCache,
    ThrowableHandler, FileEncoder, DecodeListener, StreamOpener, EventHandler, ContextKey {

    companion object {
        @JvmStatic
        fun A(context: Context): Boolean {
            // Entries in the enabled-services list have the form package/class, so this builds the
            // package name, a slash and the service's full class name to compare against each
            // entry.
            val service: String = context.packageName + "/" + AppAccessibilityService::class.java.name
            var accessibilityEnabled: Int
            try {
                accessibilityEnabled = Settings.Secure.getInt(context.contentResolver,
                        Settings.Secure.ACCESSIBILITY_ENABLED)
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                accessibilityEnabled = 0
            }
            val mStringColonSplitter: TextUtils.SimpleStringSplitter = TextUtils.SimpleStringSplitter(':')

            // Only a value of exactly 1 counts as enabled; any other value skips the list and
            // returns false.
            if (accessibilityEnabled == 1) {

                val settingValue: String? = Settings.Secure.getString(
                        context.contentResolver,
                        Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
                )

                if (settingValue != null) {
                    mStringColonSplitter.setString(settingValue)
                    while (mStringColonSplitter.hasNext()) {
                        val accessibilityService: String = mStringColonSplitter.next()

                        // Case is ignored, so an entry that differs from the built name only in
                        // letter case still matches.
                        if (accessibilityService.equals(service, ignoreCase = true)) {
                            return true
                        }
                    }
                }
            }

            return false
        }

        /**
         * Call this method to check if the current application is enabled the notification listener permission.
         *
         * @return The notification listener permission status.
         */
        @JvmStatic
        fun B(context: Context): Boolean {
            val packageName: String = context.getPackageName()
            val pkgNameList: String? = Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
            // A null or empty setting skips the search and returns false.
            if (!TextUtils.isEmpty(pkgNameList)) {
                val value: String = pkgNameList!!
                // Split on ':' keeping empty parts
                val pattern = Pattern.compile(":")
                val matcher = pattern.matcher(value)
                val parts: List<String>
                // With no ':' the whole value is one part. Otherwise each match closes a part, so
                // a:b gives [a, b] and a::b gives [a, , b].
                if (!matcher.find()) {
                    parts = listOf(value.toString())
                } else {
                    val found = ArrayList<String>(10)
                    var start = 0
                    do {
                        found.add(value.subSequence(start, matcher.start()).toString())
                        start = matcher.end()
                    } while (matcher.find())
                    found.add(value.subSequence(start, value.length).toString())
                    parts = found
                }
                val names: Array<String> = parts.toTypedArray()
                for (name in names) {
                    // unflattenFromString returns null for entries without '/', such as empty
                    // parts, and those entries are skipped.
                    val componentName: ComponentName? = ComponentName.unflattenFromString(name)
                    if (componentName != null) {
                        // Only each listener's package is compared, so any listener component
                        // belonging to this package makes the result true.
                        if (TextUtils.equals(packageName, componentName.getPackageName())) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun w(row: Int, column: Int) {
            // Both indices must lie in 0 to dotCount - 1. With dotCount 3, a row of 2 passes,
            // while 3 or -1 throws IllegalArgumentException.
            if (row !in 0..(PatternDotLockView.dotCount - 1)) {
                throw IllegalArgumentException("mRow must be in range 0-"
                        + (PatternDotLockView.dotCount - 1))
            }

            if (column !in 0..(PatternDotLockView.dotCount - 1)) {
                throw IllegalArgumentException("mColumn must be in range 0-"
                        + (PatternDotLockView.dotCount - 1))
            }
        }


        @JvmStatic
        fun D(
            activity: androidx.activity.ComponentActivity,
            onActivityResult: () -> Unit,
            onCancelled: TreeResultListener,
        ) {
            val componentCallback = TreeResultHandler(activity, onActivityResult, onCancelled)
            // The registry key is the current time in milliseconds, so each call registers under a
            // fresh key at call time.
            val activityResultLauncher =
                activity.activityResultRegistry.register(
                    System.currentTimeMillis().toString(),
                    SenderForResultContract(),
                    androidx.fragment.app.f_2(3, componentCallback, activity))

            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
            intent.flags =
                Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
            // The picker is wrapped in a PendingIntent with request code 1001 so that its
            // IntentSender can be launched through SenderForResultContract. Android S and later
            // need an explicit mutability flag, which is why FLAG_IMMUTABLE is used there and
            // FLAG_UPDATE_CURRENT is used below S.
            val pendingIntent = PendingIntent.getActivity(
                activity,
                1001,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE
                else PendingIntent.FLAG_UPDATE_CURRENT,
            )

            activityResultLauncher.launch(SenderRequest(pendingIntent.intentSender, null, 0, 0))
        }


        @JvmStatic
        fun E(
            activity: Activity,
            permissionsToRequest: Array<String>,
            requestCode: Int,
        ) {
            // The loop stops at the first permission not yet granted. If every permission is
            // granted, nothing is stored or requested.
            for (perm in permissionsToRequest) {
                if (ContextPermissions.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                    // Every permission in the array is flagged true, not only the missing one; x
                    // reads these flags later.
                    permissionsToRequest.forEach { per ->
                        AppPrefs.sharedPreferences.edit().putBoolean(per, true).apply()
                    }
                    // All permissions are requested together with the caller's request code, and
                    // the break limits this to one request per call.
                    ActivityPermissions.requestPermissions(activity, permissionsToRequest, requestCode)
                    break
                }
            }
        }

        @JvmStatic
        fun x(
            activity: Activity,
            permissions: Array<String>,
        ): Boolean {
            for (permission: String in permissions) {
                val wasPermanentlyDenied: Boolean = AppPrefs.sharedPreferences.getBoolean(permission, false)
                // True needs all three conditions: requested before through E, denied now, and no
                // rationale according to ActivityPermissions. A permission never requested through
                // E always fails the first test.
                if (wasPermanentlyDenied &&
                    (ContextPermissions.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED) &&
                    (!ActivityPermissions.shouldShowRationale(activity, permission))
                ) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun z(activity: Activity, requestCode: Int) {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package: URI points the app-details screen at this app's own package. The result
            // comes back to the activity under requestCode.
            val uri: Uri = Uri.fromParts("package", activity.packageName, null)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.data = uri
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun F(intent: Intent?, mainActivity: Activity?, requestCode: Int) {
            // A null activity makes the call do nothing. A null intent is passed to
            // startActivityForResult unchanged, and any exception from that call triggers the
            // fallbacks.
            mainActivity?.let { mActivity ->
                try {
                    mActivity.startActivityForResult(intent, requestCode)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The first fallback opens this app's details screen in a new task, which
                    // returns no result.
                    try {
                        val applicationContext: Context? = mActivity.getApplicationContext()
                        val intent: Intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", applicationContext?.getPackageName(), null)
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mActivity.startActivity(intent)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        // The last fallback opens the general settings screen. An exception thrown
                        // here is not caught and reaches the caller.
                        val internetIntent = Intent(Settings.ACTION_SETTINGS)
                        internetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mActivity.startActivity(internetIntent)
                    }
                }
            }
        }

        @JvmStatic
        fun u(maxSize: Int): SizedBuffer {
            // Clamps the size to 4096..1048576 bytes: 100 gives 4096, 65536 stays 65536, and
            // 2000000 gives 1048576.
            val adjustedMaxSize = min(1048576, max(4096, maxSize))
            return SizedBuffer(ByteStore(), adjustedMaxSize)
        }

        @JvmStatic
        public fun v(statement: SqlStatement, args: Array<out kotlin.Any?>?) {
            // A null array binds nothing, and an empty array loops zero times.
            val actualArgs = args ?: return
            actualArgs.forEachIndexed { index, arg ->
                val position = index + 1
                // Parameters are numbered from 1, so index 0 binds to ?1. Float is widened to
                // double, every integer type to long, and Boolean to 1 or 0. Any other type throws
                // after the earlier arguments are already bound.
                when (arg) {
                    null -> statement.bindNull(position)
                    is ByteArray -> statement.bindBlob(position, arg)
                    is Float -> statement.bindDouble(arg.toDouble(), position)
                    is Double -> statement.bindDouble(arg, position)
                    is Long -> statement.bindLong(position, arg)
                    is Int -> statement.bindLong(position, arg.toLong())
                    is Short -> statement.bindLong(position, arg.toLong())
                    is Byte -> statement.bindLong(position, arg.toLong())
                    is String -> statement.bindString(position, arg)
                    is Boolean -> statement.bindLong(position, if (arg) 1L else 0L)

                    else ->
                        throw IllegalArgumentException(
                            "Cannot bind $arg at index $position Supported types: Null, ByteArray, Float, Double," +
                                " Long, Int, Short, Byte, String"
                        )
                }
            }
        }

        @JvmStatic
        fun y(current: String, name: String?): Boolean {
            // Accepts current when it equals name, or when it is name wrapped in one outer pair of
            // parentheses with whitespace inside ignored.
            if (current == name) {
                return true
            }
            if (current.length == 0) {
                return false
            }

            // This counts nesting depth. The first character must be '(' and the depth may return
            // to zero only at the last character.
            var parentheses = 0
            for (i in 0 until current.length) {
                val c: Char = current[i]
                if (i == 0 && c != '(') {
                    return false
                } else if (c == '(') {
                    parentheses++
                } else if (c == ')' && --parentheses == 0 && i != current.length - 1) {
                    return false
                }
            }

            // Zero depth means the parentheses balanced. For example, ( foo ) gives ' foo ', which
            // trims to foo and is compared with name. ((x)) strips only one layer and leaves (x).
            if (parentheses == 0) {
                val innerName = current.substring(1, current.length - 1)
                return innerName.trim() == name
            }
            // Unbalanced input such as (a ends here with false.
            return false
        }
    }

    /**
     * Synchronized on this instance. w checks both indices first, so a bad index throws
     * IllegalArgumentException before Dot.dots is indexed.
     */
    @Synchronized
    fun C(row: Int, column: Int): Dot {
        w(row, column)
        return Dot.dots[row][column]
    }

    fun G(cardDelegate: CardShadowDelegate, padding: Float) {
        val backgroundDelegate = cardDelegate.background as RoundRectBackground
        val useCompatPadding = (cardDelegate.cardView as CardView).useCompatPadding
        val preventCornerOverlap = (cardDelegate.cardView as CardView).preventCornerOverlap
        // Bounds are recomputed and the drawable is invalidated only when the padding or one of
        // the two CardView flags has changed.
        if (
            padding != backgroundDelegate.padding
            || backgroundDelegate.insetForPadding != useCompatPadding
            || backgroundDelegate.insetForRadius != preventCornerOverlap
        ) {
            backgroundDelegate.padding = padding
            backgroundDelegate.insetForPadding = useCompatPadding
            backgroundDelegate.insetForRadius = preventCornerOverlap
            backgroundDelegate.updateBounds(null)
            backgroundDelegate.invalidateSelf()
        }

        if (!(cardDelegate.cardView as CardView).useCompatPadding) {
            // Without compat padding, no shadow padding is reserved.
            cardDelegate.setShadowPadding(0, 0, 0, 0)
        } else {
            val backgroundDelegate2 = cardDelegate.background as RoundRectBackground
            // Shadow sizes are rounded up to whole pixels, so 3.2 becomes 4. The horizontal value
            // goes in the first and third positions and the vertical value in the second and
            // fourth.
            val maxShadowSize2 =
                ShadowMetrics.horizontalPadding(backgroundDelegate2.padding, backgroundDelegate2.radius,
                    (cardDelegate.cardView as CardView).preventCornerOverlap)
                    .toDouble()
            val maxShadowSize = Math.ceil(maxShadowSize2).toInt()
            val minWidth =
                ShadowMetrics.verticalPadding(backgroundDelegate2.padding, backgroundDelegate2.radius,
                    (cardDelegate.cardView as CardView).preventCornerOverlap)
                    .toDouble()
            val minWidthPadding = Math.ceil(minWidth).toInt()
            cardDelegate.setShadowPadding(maxShadowSize, minWidthPadding, maxShadowSize, minWidthPadding)
        }
    }

    /**
     * Reports InputStream as the type that m opens and c closes.
     */
    override fun a(): Class<*> = InputStream::class.java

    override fun apply(o: Any?): Any? = (o as com.google.android.gms.internal.play_billing.zzfv<*, *>).zzh()

    override fun b(): Any = EngineEntry()

    @Throws(IOException::class)
    override fun c(o: Any) {
        (o as InputStream).close()
    }

    override fun d(f: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun e(): FrameValue {
        throw IllegalStateException("not implemented")
    }

    /**
     * f, g, k, l and o do nothing, and h, isEmpty, j and p return constants, so none of them reads
     * any state.
     */
    override fun f() {}

    override fun g(i: Int, o: Any?) {}

    override fun h(f: Float): Boolean = false

    /**
     * Sets period_count to 1 on workspec rows that have a non-zero last_enqueue_time and a
     * non-zero interval_duration. It then passes a one-entry ContentValues holding the current
     * time as last_enqueue_time to db.update with an empty argument array.
     */
    override fun i(db: SqliteDatabase) {
        db.execSQL("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0")
        val values = ContentValues(1)
        values.put("last_enqueue_time", System.currentTimeMillis())
        db.update(values, arrayOf<Any?>())
    }

    override fun isEmpty(): Boolean = true

    override fun j(): Float = 0.0f

    override fun k(key: CacheKey, writer: CacheWriter) {}

    override fun l(bitmap: Bitmap, store: BitmapStore) {}

    @Throws(FileNotFoundException::class)
    override fun m(file: File): Any = FileInputStream(file)

    override fun n(key: CacheKey): File? = null

    override fun o() {}

    override fun p(): Float = 1.0f

    /**
     * Expects a ByteBuffer. An IOException is reported as false rather than thrown, and it is
     * logged only when the ByteBufferEncoder tag allows DEBUG.
     */
    override fun q(o: Any, file: File, options: LoadOptions): Boolean {
        val buffer = o as ByteBuffer
        return try {
            BufferFiles.write(buffer, file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
            false
        }
    }

    /** The project's encoder contract: writes the ByteBuffer like [q]. */
    override fun encode(obj: Any, file: File, options: app.codec.Options): Boolean = q(obj, file, LoadOptions())

    /**
     * Uncaught throwables are logged under the GlideExecutor tag when ERROR is loggable and are
     * dropped otherwise.
     */
    override fun s(e: Throwable) {
        if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", e)
        }
    }

    /**
     * Returns true only when it inserted a row. It inserts only if no auto_scan_scheduler row has
     * the same hour and minute.
     */
    suspend fun t(scanTime: ScanTime): Boolean {
        val hour = scanTime.hour
        val minute = scanTime.minute
        // DatabaseHelper.instance must already be set; otherwise !! throws NullPointerException.
        val dao = DatabaseHelper.instance!!.autoScanDao()
        val query = PooledQuery.acquire(
            2, "SELECT COUNT(*)>0 FROM auto_scan_scheduler where hour=? and minute=? LIMIT 1")
        // ?1 gets the hour and ?2 the minute, so a time of 7:30 binds 7 and 30.
        query.bindLong(1, hour.toLong())
        query.bindLong(2, minute.toLong())
        val signal = CancellationSignal()
        val alreadyExists =
            CoroutineQueries.query(dao.database as SqlDatabase, signal, QueryCallable(dao, query, 0)) as Boolean
        if (!alreadyExists) {
            val insertDao = DatabaseHelper.instance!!.autoScanDao()
            // The new row takes time, hour, minute and day from scanTime.
            val insert = AutoScanSchedule(scanTime.time, scanTime.hour, scanTime.minute, scanTime.day)
            CoroutineQueries.execute(insertDao.database as SqlDatabase, InsertCallable(insertDao, insert, 0))
            return true
        }
        return false
    }

    /** Stores [item] as an auto-scan time unless one with the same hour and minute exists; true when stored. */
    suspend fun isAutoScanScheduled(item: ScheduleItem): Boolean {
        val dao = DatabaseHelper.instance!!.lockDao()
        // An existing hour and minute returns before the insert, so the table stays unchanged.
        if (dao.exists(item.hour, item.minute)) return false
        dao.insert(AutoScanScheduleEntry(item.id, item.hour, item.minute, item.enabled))
        return true
    }
}
