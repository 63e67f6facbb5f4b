/*
 * Gathers the app's stand-alone helpers in one object: haptics, a risk-colour background
 * animation, unit and size formatting, database inserts that skip duplicates, ad-ID checks,
 * permission flows and links to outside pages. Most helpers take what they need as arguments and
 * keep no state. The exceptions share global state: Prefs, ServiceState and a per-host-class flag
 * ending in "goToPermissionSettingScreen". The request*Permission methods set that flag when they
 * send the user toward settings. On a later call, once the permission is granted, open*Settings
 * finds the flag, clears it and opens the app's details screen. Camera steps use request code 2
 * and storage steps use 5.
 */
package app.util3

import android.Manifest
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.eliteantivirus.booster.applock.R
import com.google.android.gms.ads.AdError
import com.google.firebase.analytics.FirebaseAnalytics


import app.ads.AdHelpers
import app.appbar.ScreenHost
import app.base.ConfirmDialog
import app.base.ConfirmDialogListener
import app.base.ConfirmType
import app.data.entity.IgnoreFileCleanEntity
import app.database.CacheRepository
import app.db.tasks.DatabaseTask
import app.features.GradientColorUpdater
import app.features.Prefs
import app.features.RiskLevel
import app.host.FragmentHost
import app.host.PermissionManager
import app.host.AppPermissionHolder as PermissionStatus
import app.host.ServiceState
import app.host.WindowHost
import app.setup.PermissionRequest
import app.util2.AppHelper
import battery.BatteryMode
import battery.ChargeInfo
import vibration.VibrationUtils

import java.util.Locale
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.atomic.AtomicInteger

object AppUtils {
    var analytics: FirebaseAnalytics? = null

    const val defaultValue = 0

    /**
     * Does nothing below API 26, because that branch is skipped entirely. On API 31 and later the
     * vibrator comes from VibratorManager, and before that from the older vibrator service. Any
     * exception is printed and swallowed, so a missing or denied vibrator never reaches the
     * caller.
     */
    fun vibrate(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val vibrator: Vibrator? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val vibratorManager =
                        context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
                    vibratorManager?.defaultVibrator
                } else {
                    context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
                }

                // A null service or a device without a vibrator means no call to
                // VibrationUtils.createOneShot, here given 255 and 10L.
                vibrator?.let { vib ->
                    if (vib.hasVibrator()) {
                        vib.vibrate(VibrationUtils.createOneShot(255, 10L))
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
    fun animateRiskBackground(
        layout: ConstraintLayout,
        from: RiskLevel,
        to: RiskLevel
    ) {
        // Keys must match RiskLevel.key. A level whose key is missing from this map makes the
        // function return before touching the layout.
        val gradients = mapOf(
            "safe" to Pair(Color.parseColor("#7BE495"), Color.parseColor("#329D9C")),
            "problem" to Pair(Color.parseColor("#EBAD62"), Color.parseColor("#E9765B")),
            "danger" to Pair(Color.parseColor("#FB4861"), Color.parseColor("#B1329C"))
        )
        val (fromStart, fromEnd) = gradients[from.key] ?: return
        val (toStart, toEnd) = gradients[to.key] ?: return
        val evaluator = ArgbEvaluator()
        // Throws ClassCastException if the layout's background is not a GradientDrawable, so the
        // layout must be given a gradient shape.
        val bg = layout.background as GradientDrawable
        // mutate() gives this view its own drawable state, so changing colours does not also
        // recolour other views inflated from the same drawable resource.
        bg.mutate()
        // Runs fractions 0 to 1 over one second. GradientColorUpdater receives every frame
        // together with the evaluator, the start and end colour of both gradient stops, and the
        // drawable.
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000L
            addUpdateListener(
                GradientColorUpdater(
                    evaluator,
                    fromStart, toStart,
                    fromEnd, toEnd,
                    bg
                )
            )
            start()
        }
    }
    fun setClickListenerAll(clickListener: View.OnClickListener, vararg clickableViews: View?) {
        // Null entries in the vararg are skipped, so views that may be absent can be passed
        // directly.
        for (view in clickableViews) view?.setOnClickListener(clickListener)
    }

    /**
     * The result is 3000 when progress exceeds 150,000 (150,000 × 0.02 = 3000) and 1000 when
     * progress is below 50,000 (50,000 × 0.02 = 1000); otherwise it is progress × 0.02.
     */
    fun computeAnimationDuration(progress: Float): Long {
        val viewProgress = progress
        val viewThresholdA = 0.02f
        val viewThresholdB = 3000f
        val viewThresholdC = 1000L
        val viewThresholdE = 1000f
        val viewThresholdF = 0.02f
        // Inputs right at a threshold fall through to the last branch. For example 150,000 gives
        // 3000 from the multiplication, and 50,000 gives 1000. A NaN progress fails both
        // comparisons, and NaN.toLong() yields 0.
        return when {
            viewProgress * viewThresholdA > viewThresholdB -> viewThresholdB.toLong()
            viewProgress * viewThresholdA < viewThresholdE -> viewThresholdC.toLong()
            else -> (viewProgress * viewThresholdF).toLong()
        }
    }
    /**
     * Check for WRITE_SETTINGS
     *
     * @return boolean value true if permission granted false when denied
     */
    fun canWriteSettings(context: AppCompatActivity): Boolean {
        // Before API 23 there is no runtime grant for WRITE_SETTINGS, so the method reports it as
        // held.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.System.canWrite(context)
        } else {
            true
        }
    }
    /**
     * The upper bound is fixed at Int.MAX_VALUE / 2 (1,073,741,823), so min can never exceed it
     * without an exception. Example: value 5 with min 10 gives 10, and value 2,000,000,000 with
     * min 0 gives 1,073,741,823.
     */
    fun clampToMax(value: Int, min: Int): Int {
        val max = Int.MAX_VALUE / 2
        if (min > max) {
            throw IllegalArgumentException(
                z3.a_2.o("min (%s) must be less than or equal to max (%s)", min, max)
            )
        }
        return Math.min(Math.max(value, min), max)
    }
    fun dpToPx(context: Context, dp: Float): Int {
        // Returns 0 when the context has no resources. Otherwise the converted value is truncated
        // by toInt().
        val resources = context.resources ?: return 0
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp + 0.5f,
            resources.displayMetrics
        ).toInt()
    }
    /** [dpToPxByDensity] with the context as an argument. */
    @JvmName("dpToPxByDensityOf")
    fun dpToPxByDensity(context: Context, dp: Float): Int = context.dpToPxByDensity(dp)

    /**
     * Adding 0.5 before truncating rounds positive results to the nearest pixel. Example: 10 dp at
     * density 2.75 is 27.5, plus 0.5 is 28.0, giving 28. Negative results still truncate toward
     * zero.
     */
    fun Context.dpToPxByDensity(dp: Float): Int {
        val density = resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }
    /** The launcher icon of the installed app [packageName], or null when it is not installed. */
    fun getAppIcon(packageName: String): Drawable? = try {
        // Resolves the icon through AppManagers.appContext, so that context must be set before
        // this is called.
        app.scan.model.AppManagers.appContext.packageManager.getApplicationIcon(packageName)
    } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
        null
    }

    /**
     * Any failure, not only an unknown package, falls back to the launcher foreground drawable
     * from this app's resources.
     */
    fun getAppIcon(context: Context): Drawable? {
        return try {
            context.packageManager.getApplicationIcon(context.packageName)
        } catch (e: Exception) {
            ContextCompat.getDrawable(context, R.drawable.ic_launcher_foreground)
        }
    }
     fun getLanguageCode(): String {
        // The literal "null" is the default for an unset key. Because toString() on a null String
        // also yields "null", both cases lead to the device locale's language.
        val code =
            Prefs.sharedPreferences.getString(
                "LANGUAGE_CODE_KEY",
                "null"
            ).toString()

        return if (code == "null") {
            Locale.getDefault().language
        } else {
            code
        }
    }

    /**
     * The battery counts as charging whenever chargeState is anything but BatteryMode.None. The
     * charging flag and the three named modes pick one of six icons. Any other mode value falls
     * back to the remaining-time icon.
     */
    fun ChargeInfo.getBatteryChargingIcon(batteryMode: BatteryMode): Int {
        val isCharging = chargeState != BatteryMode.None
        return when {
            (isCharging && batteryMode == BatteryMode.Normal) -> R.drawable.battery_normal_charging_icon
            !isCharging && batteryMode == BatteryMode.Normal -> R.drawable.battery_remaining_time_icon
            isCharging && batteryMode == BatteryMode.Continuous -> R.drawable.battery_continues_charging_icon
            (!isCharging && batteryMode == BatteryMode.Continuous) -> R.drawable.battery_time_watching_media_icon
            isCharging && batteryMode == BatteryMode.Trickle -> R.drawable.battery_trikle_charging_icon
            (!isCharging && batteryMode == BatteryMode.Trickle) -> R.drawable.battery_time_calling_icon
            else -> R.drawable.battery_remaining_time_icon
        }
    }
    /**
     * The items are split into lists of at most 999. Example: 2500 items become chunks of 999, 999
     * and 502, each wrapped in its own ChunkTask and passed with repository.db to lr.a_2.h in
     * turn.
     */
    suspend fun <T> processInChunks(
        repository: CacheRepository,
        items: List<T>,
    ) {
        items.chunked(999).forEach { chunk ->
            lr.a_2.h(
                repository.db,
                ChunkTask(
                    repository,
                    chunk,
                    1
                )
            )
        }
    }
    /**
     * Inserts through DatabaseTask only after a COUNT query finds no matching row. Entries of type
     * "HIDDEN_CACHE_APP" are matched by pkgName, and all others by filePath. If the field being
     * matched is null, the method returns without querying or inserting.
     */
    suspend fun addToIgnoreListIfAbsent(
        dao: IgnoreFileCleanDao,
        item: IgnoreFileCleanEntity
    ) {
        if (item.type != "HIDDEN_CACHE_APP") {
            // Non-hidden-cache entries need a file path. Without one the method stops, since the
            // WHERE clause would have nothing to bind.
            val filePath = item.filePath ?: return
            // The single "?" is bound as argument 1 on the next line. "COUNT(*) > 0" makes the
            // query produce a yes/no value, which the next call's result is cast to as Boolean.
            val query = f2.h0_2.c(1, "SELECT COUNT(*) > 0 FROM ignore_file_clean_table WHERE file_path = ?")
            query.o(1, filePath)
            val exists = lr.a_2.g(dao.db, CancellationSignal(), IgnoreQueryCallable(dao, query, 2)) as Boolean
            if (!exists) {
                lr.a_2.h(dao.db, DatabaseTask(8, dao, item))
            }
            // This return keeps a path-keyed entry from also running the package-name check below.
            return
        }
        val pkgName = item.pkgName ?: return
        val query = f2.h0_2.c(1, "SELECT COUNT(*) > 0 FROM ignore_file_clean_table WHERE pkgName = ?")
        query.o(1, pkgName)
        val exists = lr.a_2.g(dao.db, CancellationSignal(), IgnoreQueryCallable(dao, query, 1)) as Boolean
        if (!exists) {
            lr.a_2.h(dao.db, DatabaseTask(8, dao, item))
        }
    }
    /** Volley's default queue: HTTP stack, disk cache, one cache and four network dispatchers. */
    fun newRequestQueue(context: Context): com.android.volley.RequestQueue =
        com.android.volley.toolbox.Volley.newRequestQueue(context.applicationContext)
    fun validateAdUnitIds(
        adUnitId: String?,
        placementId: String?
    ): AdError? {
        // The ad unit ID is checked before the placement ID. When both are empty, only the first
        // error (code 101) is returned and logged.
        if (TextUtils.isEmpty(adUnitId)) {
            return ah.b_2.c(
                101,
                "Missing or invalid ad Unit ID configured for this ad source instance in "
                        + "the AdMob or Ad Manager UI."
            ).also { Log.e("v", it.toString()) }
        }
        if (TextUtils.isEmpty(placementId)) {
            return ah.b_2.c(
                101,
                "Missing or invalid Placement ID configured for this ad source instance in "
                        + "the AdMob or Ad Manager UI."
            ).also { Log.e("v", it.toString()) }
        }
        // A null result means both IDs are present and the request may proceed.
        return null
    }

    fun validateBiddingRequest(
        adUnitId: String?,
        placementId: String?,
        bidResponse: String?
    ): AdError? {
        // ID errors take priority over a missing bid response. So a request with an empty ad unit
        // ID reports 101 even when the bid response is also empty.
        val adValidationError = validateAdUnitIds(adUnitId, placementId)
        if (adValidationError != null) {
            return adValidationError
        }
        if (TextUtils.isEmpty(bidResponse)) {
            // Code 103 marks a missing bid response. It is logged as a warning, whereas the ID
            // failures above are logged as errors.
            return ah.b_2.c(
                103,
                "Missing or invalid Mintegral bidding signal in this ad request."
            ).also { Log.w("v", it.toString()) }
        }
        return null
    }
    fun openCameraPermissionSettings(
        host: FragmentHost,
        appPermission: PermissionManager
    ) {

            // An unknown permission entry counts as not granted, so nothing opens.
            val granted = appPermission.findPermission("android.permission.CAMERA")?.granted ?: false
            if (granted) {
                val key = "${host::class.java.name}goToPermissionSettingScreen"
                // The flag is set by requestCameraPermission under the same class-name key.
                // Clearing it before launching means the settings screen opens at most once per
                // flag.
                if (Prefs.sharedPreferences.getBoolean(key, false)){
                    AdHelpers.putBooleanPref(Prefs.sharedPreferences, key ,false)
                    host.getPresenter()?.let { activity ->
                        val intent = Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            val uri = Uri.fromParts("package", activity.packageName, null)
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            data = uri
                        }
                        // Uses request code 2, the same code requestCameraPermission passes for
                        // the camera.
                        activity.startActivityForResult(intent, 2)
                        activity.finishActivity(2)
                    }
                }
            }

    } fun openStoragePermissionSettings(
        host: WindowHost,
        appPermission: PermissionManager
    ) {
        // Mirrors openCameraPermissionSettings, but checks storage access and uses request code 5.
        if (appPermission.isStorageGranted()){
            val key = "${host::class.java.name}goToPermissionSettingScreen"
            if (Prefs.sharedPreferences.getBoolean(key, false)){
                AdHelpers.putBooleanPref(Prefs.sharedPreferences, key ,false)
                host.getViewModel()?.let { activity ->
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts("package", activity.packageName, null)
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        data = uri
                    }
                    activity.startActivityForResult(intent, 5)
                    activity.finishActivity(5)
                }
            }
        }

    }
    fun openFacebookPage(context: Context) {

        try {
            // getPackageInfo throws when the app's package is not installed. That exception skips
            // the app link and falls through to the web page in the catch block.
            context.packageManager.getPackageInfo("com.facebook.katana", 0)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"))
            context.startActivity(intent)
        } catch (e: Exception) {
            try {
                // Failures here, such as no activity able to open the link, are only printed.
                val intent = Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.facebook.com/samplepage"))
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
    fun openPrivacyPolicy(context: Context) {

        try {
            // Any exception from starting the browser, for example when no activity handles the
            // link, is printed instead of crashing the caller.
            val siteUrl = "https://sites.google.com/view/sample-legal-page/"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(siteUrl))
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    /**
     * The link comes from a string resource, so each locale can point to its own page.
     */
    fun openTermsOfUse(context: Context) = openPage(context, context.getString(R.string.terms_of_service_url))

    /** The page that tells what the scan sends and keeps. */
    fun openSafeDataPage(context: Context) = openPage(context, context.getString(R.string.safe_data_url))

    /**
     * Shared by openTermsOfUse and openSafeDataPage. A failed launch is printed and otherwise
     * ignored.
     */
    private fun openPage(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openPrivacyPolicyInActivity(activity: FragmentActivity) {

        try {
            val siteUrl = "https://sites.google.com/view/sample-legal-page/"
            activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(siteUrl)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    fun requestCameraPermission(host: FragmentHost) {
        // ServiceState.active is set on every call, even when the permission is already held.
        ServiceState.active = true
        val key = "${host::class.java.name}goToPermissionSettingScreen"
        // The flag is reset first, so a stale true from an earlier attempt cannot make
        // openCameraPermissionSettings fire.
        AdHelpers.putBooleanPref(Prefs.sharedPreferences, key ,false)
        val isGranted = PermissionStatus.isCameraGranted()
        if (!isGranted) {
            // Throws if the host has no presenter while the permission is still missing.
            val activity = host.getPresenter()!!
            val permissions = arrayOf(Manifest.permission.CAMERA)
            // When androidx.work.d0_2.x returns true, the flag is set, a guide toast is shown and
            // androidx.work.d0_2.z is called. Otherwise androidx.work.d0_2.E is called with the
            // camera permission. Both paths use request code 2.
            if (androidx.work.d0_2.x(activity, permissions)) {
                AdHelpers.putBooleanPref(Prefs.sharedPreferences, key ,true)
                // Any toast still showing from an earlier call is cancelled before the shared
                // ServiceState.toast is replaced.
                ServiceState.toast?.cancel()
                ServiceState.toast = Toast.makeText(host.getPresenter() , "" , Toast.LENGTH_SHORT)
                ServiceState.toast?.apply {
                    setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
                    val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    setView(inflater.inflate(R.layout.applock_guide_turn_on_camera_permission, null))
                    duration = Toast.LENGTH_LONG
                    show()
                }
                androidx.work.d0_2.z(activity, 2)
            } else {
                androidx.work.d0_2.E(activity, arrayOf(Manifest.permission.CAMERA), 2)
            }
        }
    }
    fun requestStoragePermission(host: WindowHost) {
        ServiceState.active = true
        val isGranted = PermissionStatus.isStorageGranted()
        if (!isGranted) {
            // Below API 30 the legacy read and write storage permissions are handled directly.
            // From API 30 the request goes to AppHelper.requestSpecialPermission with StorageHigh
            // and an empty callback.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                val activity = host.getViewModel()!!
                val permissions = arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                if (androidx.work.d0_2.x(activity, permissions)) {
                    // The flag key is built from ScreenHost's class name.
                    // openStoragePermissionSettings reads a key built from its host's runtime
                    // class.
                    val key = "${ScreenHost::class.java.name}goToPermissionSettingScreen"
                    AdHelpers.putBooleanPref(Prefs.sharedPreferences, key ,true)
                    ServiceState.toast?.cancel()
                    ServiceState.toast = Toast.makeText(host.getViewModel() , "" , Toast.LENGTH_SHORT)
                    val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    ServiceState.toast?.apply {
                        setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
                        setView(inflater.inflate(R.layout.bigfile_guide_turn_on_permission_layout, null))
                        duration = Toast.LENGTH_LONG
                        show()
                    }
                    androidx.work.d0_2.z(activity, 5)
                } else {
                    androidx.work.d0_2.E(
                        activity,
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        5
                    )
                }
            } else {
                host.getViewModel()?.let { activity ->
                    AppHelper.requestSpecialPermission(
                        PermissionRequest.StorageHigh,
                        activity,
                        {}
                    )
                }
            }
        }
    }
    fun Fragment.showConfirmDialog(
        title: String?,
        description: String?,
        negativeText: String?,
        positiveText: String?,
        dialogClickListener: () -> Unit
        ) {
        val onCancel: () -> Unit = {}
        // Any dialog already under the "ConfirmDialog" tag is removed first, so repeated calls
        // leave one visible dialog.
        val oldFrag = childFragmentManager.findFragmentByTag(
            "ConfirmDialog"
        )
        if (null != oldFrag) {
            childFragmentManager.beginTransaction().remove(oldFrag).commit()
        }
        val dialog = ConfirmDialog()
        val bundle = Bundle()
        bundle.putString("TITLE_KEY", title)
        bundle.putString("CONTENT_KEY", description)
        // ConfirmType.BOTH is passed, and the dialog is given the negative and positive button
        // texts below.
        bundle.putString("TYPE_KEY", ConfirmType.BOTH.name)
        bundle.putBoolean("NO_TITLE_KEY", false)
        bundle.putString("POSITIVE_BUTTON_TEXT_KEY", positiveText)
        bundle.putString("NEGATIVE_BUTTON_TEXT_KEY", negativeText)
        dialog.arguments = bundle
        dialog.listener = object : ConfirmDialogListener {
            override fun onConfirm() = dialogClickListener()

            // Cancelling only closes the dialog. Only the positive action runs the caller's
            // lambda.
            override fun onCancel() = onCancel.invoke()
        }
        dialog.show(childFragmentManager, "ConfirmDialog")
    }
    fun formatFileSize(size: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var size1 = size.toDouble()
        var unitIndex = 0

        // Divides only while the value is strictly above 1024 and a larger unit is left. Example:
        // 1536 gives "1.50 KB", while exactly 1024 stays "1024.00 B". Values past the TB range are
        // still shown in TB.
        while (size1 > 1024 && unitIndex < units.size - 1) {
            size1 /= 1024
            unitIndex++
        }

        return "%.2f %s".format(size1 , units[unitIndex])
    }
    fun formatDurationHms(mills: Long): String {
        // Seconds are dropped and hours wrap at 24. Example: 90,000,000 ms is 25 hours and prints
        // "01:00".
        val minutes = (mills / 1000 / 60) % 60
        val hours = (mills / 1000 / 60 / 60) % 24
        return "%02d:%02d".format(hours, minutes)
    }
    fun formatDurationReadable(mills: Long): String {
        val seconds = (mills / 1000) % 60
        val minutes = (mills / 1000 / 60) % 60
        val hours = (mills / 1000 / 60 / 60) % 24
        // The largest non-zero unit picks the layout. Example: 3,725,000 ms gives "01h 02m",
        // 65,000 ms gives "01m 05s" and 5,000 ms gives "05s". Hours wrap at 24 as above.
        return when {
            hours > 0L -> {
                "%02dh %02dm".format(hours, minutes)
            }

            minutes != 0L -> {
                "%02dm %02ds".format(minutes, seconds)
            }

            else -> {
                "%02ds".format(seconds)
            }
        }
    }

    /**
     * A plain alert over [fragment]'s screen with [title], [message], a [negative] button that only
     * closes it and a [positive] button that runs [onPositive].
     */
    fun showAlertDialog(
        fragment: Fragment,
        title: String,
        message: String,
        negative: String,
        positive: String,
        onPositive: () -> Any?,
    ) {
        // requireContext() throws IllegalStateException if the fragment is not attached. The
        // negative button passes a null listener, so it only dismisses the dialog.
        androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext())
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(negative, null)
            .setPositiveButton(positive) { _, _ -> onPositive() }
            .show()
    }
}
