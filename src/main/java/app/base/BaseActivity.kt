/*
 * Provides the base activity for every screen. It applies the saved app language before the
 * context is attached and locks most screens to portrait before calling the subclass layout hooks.
 * It counts started instances in a shared counter, so that three system package names stay in
 * LockManager2.exemptPackages while any of them is visible. It also offers a suspending bulk file
 * delete. On Android 11 and later, that delete falls back to a system confirmation and polls until
 * onActivityResult clears its request code.
 */
package app.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.locale.LocaleContextWrapper
import app.lock.LockManager2
import app.navigation.FragmentLifecycleCallbacks
import app.ui.ads.AdUtils
import app.storage.ApiLevel
import app.util3.AppUtils
import com.example.antivirus.applock.clean.activities.ApkRemovalActivity
import kotlinx.coroutines.delay

abstract class BaseActivity : AppCompatActivity(), FragmentLifecycleCallbacks {

    companion object {
        /**
         * Shared by all subclasses through the companion, so it counts started instances across
         * the whole app rather than per activity.
         */
        var activeCount = 0
        /**
         * Added to and removed from LockManager2.exemptPackages as one group in onStart and
         * onStop.
         */
        val systemPackages = setOf("com.android.settings", "com.google.android.packageinstaller", "com.google.android.permissioncontroller")

        /**
         * Recursively notifies fragment hierarchy of an event.
         */
        fun notifyFragments(fragment: Fragment, eventTag: String, extraData: Any?) {
            // Depth-first walk: a BaseFragment2 that reports it handled the tag stops the descent
            // into its own children, but its siblings are still visited by the caller's loop.
            if (fragment is BaseFragment2 && fragment.handleAction(eventTag)) return
            fragment.childFragmentManager.fragments.forEach { child ->
                notifyFragments(child, eventTag, extraData)
            }
        }
    }

    /**
     * Final, so every subclass forwards destination changes to AdUtils unchanged.
     */
    final override fun onFragmentDestinationChanged(fragment: Fragment, bundle: Bundle?, extras: Bundle?) {
        AdUtils.handleFragmentDestination(this, fragment, bundle, extras)
    }

    abstract fun initLayout()

    /**
     * Decides whether onCreate skips the portrait lock; by default only ApkRemovalActivity and its
     * subclasses return true.
     */
    open fun isApkRemovalScreen(): Boolean = this is ApkRemovalActivity

    open fun onAfterInit() {
    }

    final override fun onNavigatorChanged(activity: FragmentActivity, bundle: Bundle?, extras: Bundle?) {
        AdUtils.handleNavigatorChange(activity, bundle, extras)
    }

    /**
     * Deletes the given files. On Android 11 and later, files that cannot be deleted
     * directly are removed through a MediaStore delete request.
     */
    suspend fun deleteFiles(pathsToDelete: List<String>): Boolean {
        // Both branches return a Boolean that is false on any caught exception.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val failedDirectFiles = mutableListOf<String>()
            // First try direct file deletion
            for (path in pathsToDelete) {
                val file = java.io.File(path)
                // Paths whose direct delete fails are collected for the MediaStore request; ones
                // already removed are not retried.
                if (!file.delete()) {
                    failedDirectFiles.add(path)
                }
            }

            // Returns true without prompting the user when every direct delete worked, and also
            // when pathsToDelete is empty.
            if (failedDirectFiles.isEmpty()) {
                return true
            }

            // Proceed with createDeleteRequest for failures
            val uriList = failedDirectFiles.map { path ->
                var contentUri: Uri? = null
                val selection = arrayOf(path)
                val projection = arrayOf(android.provider.MediaStore.Files.FileColumns._ID, android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE)
                // Looks up the MediaStore row whose DATA column equals the path, newest
                // modification first, so only the first row is used.
                val cursor = contentResolver.query(
                    android.provider.MediaStore.Files.getContentUri("external"),
                    projection,
                    android.provider.MediaStore.Files.FileColumns.DATA + " = ?",
                    selection,
                    android.provider.MediaStore.Files.FileColumns.DATE_MODIFIED + " desc"
                )

                if (cursor != null) {
                    try {
                        cursor.moveToFirst()
                        // Not indexed: inserting a row for the path yields a URI the delete
                        // request can name.
                        if (cursor.isAfterLast) {
                            val base = android.content.ContentValues()
                            base.put(android.provider.MediaStore.Files.FileColumns.DATA, path)
                            contentUri = contentResolver.insert(android.provider.MediaStore.Files.getContentUri("external"), base)
                        } else {
                            val id = cursor.getLong(cursor.getColumnIndex(android.provider.MediaStore.Files.FileColumns._ID))
                            val mediaType = cursor.getInt(cursor.getColumnIndex(android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE))
                            // Image, audio and video rows are addressed through their typed
                            // collection; any other media type gets a freshly inserted Files row
                            // instead.
                            contentUri = when (mediaType) {
                                android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE -> android.content.ContentUris.withAppendedId(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                                android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO -> android.content.ContentUris.withAppendedId(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)
                                android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO -> android.content.ContentUris.withAppendedId(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                                else -> {
                                    val base = android.content.ContentValues()
                                    base.put(android.provider.MediaStore.Files.FileColumns.DATA, path)
                                    contentResolver.insert(android.provider.MediaStore.Files.getContentUri("external"), base)
                                }
                            }
                        }
                    } catch (ignored: Exception) {
                        // If reading the first cursor throws, the lookup is retried with only _ID
                        // and ordered by DATE_ADDED; failures here leave contentUri null.
                        try {
                            val queryCursor = contentResolver.query(
                                android.provider.MediaStore.Files.getContentUri("external"),
                                arrayOf(android.provider.MediaStore.Files.FileColumns._ID),
                                android.provider.MediaStore.Files.FileColumns.DATA + " = ?",
                                arrayOf(path),
                                android.provider.MediaStore.Files.FileColumns.DATE_ADDED + " desc"
                            )!!
                            queryCursor.moveToFirst()
                            if (queryCursor.isAfterLast) {
                                queryCursor.close()
                                val base = android.content.ContentValues()
                                base.put(android.provider.MediaStore.Files.FileColumns.DATA, path)
                                contentUri = contentResolver.insert(android.provider.MediaStore.Files.getContentUri("external"), base)
                            } else {
                                val idx = queryCursor.getInt(queryCursor.getColumnIndex(android.provider.MediaStore.Files.FileColumns._ID))
                                // Builds the Files URI by appending the row id as a path segment.
                                contentUri = android.provider.MediaStore.Files.getContentUri("external").buildUpon().appendEncodedPath(idx.toString()).build()
                                queryCursor.close()
                            }
                        } catch (ignored2: Exception) {
                        }
                    } finally {
                        cursor.close()
                    }
                }
                // Null when the query returned no cursor or both attempts threw; such paths are
                // dropped by filterNotNull below.
                contentUri
            }

            // Each call takes its own code, starting at 2000, so overlapping deletes on one
            // activity wait independently.
            val requestCode = nextRequestCode++
            pendingRequests.add(requestCode)

            try {
                val editRequestIntent = MediaStore.createDeleteRequest(contentResolver, uriList.filterNotNull())
                // Shows the system confirmation; its result reaches onActivityResult, which clears
                // the code from pendingRequests.
                startIntentSenderForResult(editRequestIntent.intentSender, requestCode, null, 0, 0, 0)
            } catch (e: Exception) {
                return false
            }

            try {
                // Wait until onActivityResult reports the request as finished
                while (pendingRequests.contains(requestCode)) {
                    delay(500L)
                }

                // Final verification check
                for (path in pathsToDelete) {
                    if (java.io.File(path).exists()) return false
                }

                return true
            } catch (e: Exception) {
                return false
            }
        } else {
            try {
                // Deletes through ApiLevel.deleteFile one by one; the first exception skips the
                // remaining paths and returns false.
                for (path in pathsToDelete) {
                    ApiLevel.deleteFile(
                        applicationContext,
                        path
                    )
                }
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * Request codes still waiting for a result; touched by deleteFiles and onActivityResult.
     */
    private val pendingRequests = HashSet<Int>()
    private var nextRequestCode = 2000

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Removes the code whatever the resultCode, so a declined confirmation also ends the wait;
        // unknown codes leave the set unchanged.
        pendingRequests.remove(requestCode)
    }

    final override fun attachBaseContext(newBase: Context) {
        val lang = AppUtils.getLanguageCode()
        // An empty language code leaves the context untouched.
        val context = if (lang.isNotEmpty()) {
            // Pairs the language with a fixed country, e.g. "pt" gives pt_PT, while an unlisted
            // code such as "de" falls back to de_US.
            val country = when (lang) {
                "es" -> "ES"
                "fr" -> "FR"
                "hi" -> "IN"
                "in" -> "ID"
                "pt" -> "PT"
                "ru" -> "RU"
                "th" -> "TH"
                "tr" -> "TR"
                "vi" -> "VN"
                "fil" -> "PH"
                else -> "US"
            }
            val locale = java.util.Locale(lang, country)
            val resources = newBase.resources
            val configuration = resources.configuration
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val localeList = LocaleList(locale)
                // Also changes the process-wide default locale list, not just this context.
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
            } else {
                @Suppress("DEPRECATION")
                configuration.locale = locale
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                // Wraps a new configuration context; older versions update the resources in place
                // instead.
                val baseContext = newBase.createConfigurationContext(configuration)
                LocaleContextWrapper(baseContext)
            } else {
                @Suppress("DEPRECATION")
                resources.updateConfiguration(configuration, resources.displayMetrics)
                LocaleContextWrapper(newBase)
            }
        } else {
            newBase
        }
        super.attachBaseContext(context)
    }

    final override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Every screen except the APK-removal one is forced to portrait before layout.
        if (!isApkRemovalScreen()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // initLayout runs before onAfterInit, so the latter can rely on the views it creates.
        initLayout()
        onAfterInit()
    }

    final override fun onResume() {
        super.onResume()
        (lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onStart() {
        super.onStart()
        // onStart is open but onStop is final; an override that skips super.onStart leaves the
        // counter unbalanced.
        activeCount++
        LockManager2.exemptPackages.addAll(systemPackages)
    }

    final override fun onStop() {
        super.onStop()
        // Clamped at zero so extra stops never make it negative. Example: A starts (1), B starts
        // (2), A stops (1, packages kept), B stops (0, packages removed).
        activeCount = Math.max(activeCount - 1, 0)
        if (activeCount == 0) {
            LockManager2.exemptPackages.removeAll(systemPackages)
        }
    }
}
