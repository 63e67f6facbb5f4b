package app.ui.ads

import android.content.Context
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.host.AppPermissionHolder
import app.looping.AdsLoader
import permissions.PermissionListener
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ads.layout.NativeAd2
import ads.mediation.BannerAdView
import app.ads.image.NativeAdViewHolder
import app.appopen.OpenAdController
import app.preload.AdPreloader
import com.bumptech.glide.j0
import com.eliteantivirus.booster.applock.R
import com.garterix.ads.mediation.adapter.BannerSize2
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

object AdUtils {
    /**
     * Starts false, so no banner loads until a premium state of false is mapped into this flow.
     */
    @JvmField
    val adsEnabled = MutableStateFlow(false)

    /** Whether the app may manage all files (Android 11+), or holds the storage permission before that. */
    @JvmStatic
    fun hasManageStoragePermission(context: Context): Boolean =
        if (android.os.Build.VERSION.SDK_INT >= 30) android.os.Environment.isExternalStorageManager()
        else androidx.core.content.ContextCompat.checkSelfPermission(
            context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == android.content.pm.PackageManager.PERMISSION_GRANTED

    /** Whether a removable (secondary) storage volume is mounted. */
    @JvmStatic
    fun isSecondaryStorageAvailable(context: Context): Boolean =
        context.getExternalFilesDirs(null).drop(1).any { it != null }

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        val density = context.resources.displayMetrics.density
        // Rounds to the nearest pixel. For example, 10dp at density 2.625 gives 26.25 + 0.5 = 26.75,
        // which becomes 26.
        return (dp * density + 0.5f).toInt()
    }

    @JvmStatic
    fun loadBanner(frameLayout: FrameLayout, adUnitId: String) {
        // When ads are off, the layout is left untouched and no loading view is added.
        if (!isAdsEnabled()) return
        val context = frameLayout.context
        val loadingView = LayoutInflater.from(context).inflate(R.layout.banner_loading_item, frameLayout, false)
        frameLayout.j0(loadingView)
        val adView = BannerAdView(context).apply {
            this.setAdUnitId(adUnitId)
            this.setAdSize(BannerSize2.ADAPTIVE)
            // Type 0 makes the listener put the banner into frameLayout on load and hide the banner on
            // failure.
            this.setAdListener(BannerAdListener(frameLayout, this, 0))
        }
        adView.loadAd(null)
    }

    @JvmStatic
    fun isAdsEnabled(): Boolean = adsEnabled.value

    /**
     * Ads turned off (premium) drop every ad kept loaded; turned on again, loading starts anew.
     */
    @JvmStatic
    fun onAdsEnabledChanged(isEnabled: Boolean) {
        AdPreloader.instance.isPremium = !isEnabled
        if (!isEnabled) AdPreloader.instance.release()
        OpenAdController.instance?.isPremium = !isEnabled
    }

    // Read as a property by some screens.
    @get:JvmName("adsEnabledNow")
    val isAdsEnabled: Boolean
        get() = adsEnabled.value

    @JvmStatic
    fun buildNativeAd(nativeAdViewHolder: NativeAdViewHolder): NativeAd2 {
        nativeAdViewHolder.apply {
            findHeadlineView(R.id.ad_matrix_native_headline)
            findBodyView(R.id.ad_matrix_native_body)
            findIconView(R.id.ad_matrix_native_icon)
            findMediaView(R.id.ad_matrix_native_media_container)
            findCtaButton(R.id.ad_matrix_native_call_to_action)
            findAdvertiserView(R.id.ad_matrix_native_sponsored_layout)
        }
        return nativeAdViewHolder.buildNativeAd()
    }

    @JvmStatic
    fun addLifecycleObserver(adapter: LifecycleObserver, lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(adapter)
    }

    // The helpers below are reached under this merged name by the screens: navigation, dialogs,
    // the interstitial before an action, and permission / special-access checks and requests.

    @JvmStatic
    fun navController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /** Shows [dialog] unless the activity is gone, its state is saved, or one with the same tag shows. */
    @JvmStatic
    fun showDialog(dialog: DialogFragment, activity: FragmentActivity?) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        val fragmentManager = activity.supportFragmentManager
        val tag = dialog.javaClass.name
        if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(tag) != null) return
        dialog.show(fragmentManager, tag)
    }

    @JvmStatic
    fun showExitDialog(dialog: DialogFragment, activity: AppCompatActivity) = showDialog(dialog, activity)

    /** Runs [action] only while [fragment] is attached, since it reads the fragment's activity. */
    @JvmStatic
    fun runSafely(fragment: Fragment, action: () -> Unit) {
        if (fragment.isAdded) action()
    }

    /** An interstitial before [onDone]; [onDone] runs when it closes, or at once without an ad. */
    @JvmStatic
    fun showAd(fragment: Fragment, onDone: () -> Unit) {
        val activity = fragment.activity ?: return
        AdsLoader.showAd(activity, { if (fragment.isAdded) onDone() }, {})
    }

    @JvmStatic
    fun showAdThen(fragment: Fragment, next: () -> Unit) = showAd(fragment, next)

    /** Runs [next] after an interstitial over the fragment's activity (at once when none shows). */
    @JvmStatic
    fun runAfterAd(fragment: Fragment, next: () -> Unit) = showAd(fragment, next)

    /**
     * Opens an in-house ad's link: [clickUrl] when there is one, else the store page of the
     * advertised [packageName] (the store app, or its web page when no store app is installed).
     */
    @JvmStatic
    fun openAdLink(context: Context, clickUrl: String?, packageName: String?) {
        val uri = if (!clickUrl.isNullOrEmpty()) Uri.parse(clickUrl)
        else Uri.parse("market://details?id=" + packageName.orEmpty())
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            val web = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName.orEmpty())
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, web).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (ignored: ActivityNotFoundException) {
            }
        }
    }

    /** An ad error of the Pangle mediation adapter, with its code and message. */
    @JvmStatic
    fun createAdError(code: Int, message: String): com.google.android.gms.ads.AdError =
        com.google.android.gms.ads.AdError(code, message, "com.google.ads.mediation.pangle")

    /** This app's label, as the app-open ad's header shows it; empty when it can't be read. */
    @JvmStatic
    fun getAppName(context: Context): String = try {
        context.packageManager.getApplicationLabel(context.applicationInfo).toString()
    } catch (e: Exception) {
        ""
    }

    /** The app's page in the store, or its web page when no store app is installed. */
    @JvmStatic
    fun openStoreListing(context: Context) {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(market)
        } catch (e: ActivityNotFoundException) {
            val web = Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, web).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (ignored: ActivityNotFoundException) {
            }
        }
    }

    /**
     * A screen that finished its job hands over to the result ("done") screen: [args] are the
     * activity options of the shared-element transition, [extras] the result (sizes cleaned, the
     * done type).
     */
    @JvmStatic
    fun handleFragmentDestination(host: Any, fragment: Fragment, args: Bundle?, extras: Bundle?) {
        val activity = fragment.activity ?: return
        // A feature's graph that holds its done screen says there which feature finished (its done key).
        val current = runCatching { NavHostFragment.findNavController(fragment).currentDestination }.getOrNull()
        val done = current?.getAction(R.id.go_to_resolve_done_screen)?.let { current.parent?.findNode(it.destinationId) }
        handleNavigatorChange(activity, args, done?.addInDefaultArgs(extras) ?: extras)
    }

    @JvmStatic
    fun handleFragmentDestinationChanged(host: Any, fragment: Fragment, args: Bundle?, extras: Bundle?) =
        handleFragmentDestination(host, fragment, args, extras)

    @JvmStatic
    fun navigate(host: Any, fragment: Fragment, args: Bundle?, extras: Bundle?) =
        handleFragmentDestination(host, fragment, args, extras)

    /** Opens the result screen from [activity] and closes the finished feature's screen. */
    @JvmStatic
    fun handleNavigatorChange(activity: FragmentActivity, args: Bundle?, extras: Bundle?) {
        val done = Intent().setClassName(activity, DONE_ACTIVITY)
        if (extras != null) done.putExtras(extras)
        activity.startActivity(done, args)
        activity.finish()
    }

    @JvmStatic
    fun handleNavigatorChanged(activity: FragmentActivity, args: Bundle?, extras: Bundle?) =
        handleNavigatorChange(activity, args, extras)

    private const val DONE_ACTIVITY = "com.example.antivirus.applock.clean.functions.suggestion.SuggestionActivity"

    @JvmStatic
    fun hasPermissions(activity: Context?, permissions: Collection<String>): Boolean =
        activity != null && permissions.all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }

    @JvmStatic
    fun hasPermissions(activity: Context?, permissions: Array<String>): Boolean = hasPermissions(activity, permissions.asList())

    /** Whether one special access is granted: the answer of [checkAccess]. */
    class Access(val isAllowed: Boolean) {
        fun isGranted(): Boolean = isAllowed
    }

    /**
     * Special accesses by kind: 1 all-files storage (Android 11+, read/write permissions below),
     * 2 and 3 usage access, 4 notification access, 5 accessibility, 6 drawing over other apps.
     */
    @JvmStatic
    fun checkAccess(activity: Context?, kind: Int, unusedA: Any?, unusedB: Any?): Access {
        if (activity == null) return Access(false)
        val permissions = AppPermissionHolder.appPermission
        permissions.syncPermissionStates(activity)
        val granted = when (kind) {
            1 -> permissions.isStorageGranted()
            2, 3 -> permissions.isQueryAppInfoGranted()
            4 -> permissions.isNotificationListenerGranted()
            5 -> permissions.isAccessibilityGranted()
            6 -> permissions.isOverlayGranted
            else -> false
        }
        return Access(granted)
    }

    @JvmStatic
    fun checker(activity: Context?, kind: Int, unusedA: Any?, unusedB: Any?): Access = checkAccess(activity, kind, unusedA, unusedB)

    private fun accessSettings(activity: Context, kind: Int): Intent {
        val packageUri = Uri.parse("package:" + activity.packageName)
        return when (kind) {
            1 -> if (Build.VERSION.SDK_INT >= 30) {
                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, packageUri)
            } else {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri)
            }
            2, 3 -> Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
            4 -> Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            5 -> Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
            else -> Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri)
        }
    }

    /**
     * Opens the system page for special access [kind] and, when the user comes back with it
     * granted, runs [listener]. Already granted, it runs at once.
     */
    @JvmStatic
    fun requestAccess(activity: FragmentActivity?, kind: Int, listener: PermissionListener) {
        activity ?: return
        if (checkAccess(activity, kind, null, null).isAllowed) {
            listener.execute()
            return
        }
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            private var left = false
            override fun onPause(owner: LifecycleOwner) {
                left = true
            }

            override fun onResume(owner: LifecycleOwner) {
                if (!left) return
                owner.lifecycle.removeObserver(this)
                AppPermissionHolder.refreshPermissions()
                if (checkAccess(activity, kind, null, null).isAllowed) listener.execute()
                else listener.onPermissionsResult(emptyArray())
            }
        })
        try {
            activity.startActivity(accessSettings(activity, kind))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }

    @JvmStatic
    fun requestPermission(activity: FragmentActivity?, kind: Int, listener: PermissionListener) =
        requestAccess(activity, kind, listener)

    /** Asks for runtime [permissions]; [listener] runs when all are granted, else hears the denied ones. */
    @JvmStatic
    fun requestPermissions(activity: FragmentActivity?, permissions: List<*>, listener: PermissionListener) {
        activity ?: return
        val names = permissions.map { it.toString() }.toTypedArray()
        if (hasPermissions(activity, names)) {
            listener.execute()
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permissions_" + System.nanoTime(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            AppPermissionHolder.refreshPermissions()
            val denied = result.filterValues { !it }.keys.toTypedArray()
            if (denied.isEmpty()) listener.execute() else listener.onPermissionsResult(denied)
        }
        launcher.launch(names)
    }
    // --- adapi: offer screens, lifecycle and transition helpers ---

    /**
     * Opens the sale screen of [saleType]; [onClosed] runs when it closes (or its sale expires).
     * [source] tells where it was opened from (1 the intro/splash flow, 3 the action bar); the
     * sale screen itself reads only its type.
     */
    @JvmStatic
    fun showSaleOffer(activity: android.app.Activity, saleType: iaptypes.SaleType, onClosed: (() -> Unit)?, source: Int) {
        if (activity.isFinishing || activity.isDestroyed) return
        com.example.antivirus.applock.clean.billing.ui.activities.IAPSaleActivity.saleCallback = onClosed ?: {}
        activity.startActivity(
            Intent(activity, com.example.antivirus.applock.clean.billing.ui.activities.IAPSaleActivity::class.java)
                .putExtra("PACKAGE_SALE_UI_KEY", saleType.name)
        )
    }

    /** The lifetime "last chance" offer (as showSaleScreen). */
    @JvmStatic
    fun showPremiumOffer(activity: android.app.Activity, onClosed: (() -> Unit)?, source: Int) =
        showSaleOffer(activity, iaptypes.SaleType.LifetimeSale, onClosed, source)

    /** The weekly surprise offer (as showPromoScreen). */
    @JvmStatic
    fun showSpecialOffer(activity: android.app.Activity, onClosed: (() -> Unit)?, source: Int) =
        showSaleOffer(activity, iaptypes.SaleType.WeeklySale, onClosed, source)

    /** The yearly discount offer (as showOfferScreen). */
    @JvmStatic
    fun showUpgradeOffer(activity: android.app.Activity, onClosed: (() -> Unit)?, source: Int) =
        showSaleOffer(activity, iaptypes.SaleType.YearlySale, onClosed, source)

    @JvmStatic
    fun showDefaultOffer(activity: android.app.Activity, onClosed: (() -> Unit)?, source: Int) =
        showUpgradeOffer(activity, onClosed, source)

    /** Keeps [observer] (an adapter holding ads) following [owner]'s lifecycle. */
    @JvmStatic
    fun bindToLifecycle(observer: LifecycleObserver, owner: LifecycleOwner) = addLifecycleObserver(observer, owner)

    /**
     * Moves on from the junk scan to its result screen, carrying [views] over as shared elements
     * under their transition names.
     */
    @JvmStatic
    fun bindViews(fragment: Fragment, vararg views: android.view.View) {
        if (!fragment.isAdded) return
        val extras = androidx.navigation.fragment.FragmentNavigator.Extras.Builder().apply {
            views.forEach { view -> androidx.core.view.ViewCompat.getTransitionName(view)?.let { addSharedElement(view, it) } }
        }.build()
        findNavController(fragment).navigate(R.id.go_to_junk_cleaner_result_screen, null, null, extras)
    }

    /** Whether ad slots are filled at all: the same switch as [isAdsEnabled]. */
    @JvmStatic
    fun canShowAds(): Boolean = isAdsEnabled()

    /** A download count as the app wall shows it: 950, 1.2K, 3.4M. */
    @JvmStatic
    fun formatCount(count: Long): String = when {
        count >= 1_000_000 -> java.text.DecimalFormat("#.#").format(count / 1_000_000.0) + "M"
        count >= 1_000 -> java.text.DecimalFormat("#.#").format(count / 1_000.0) + "K"
        else -> count.toString()
    }

    /** The Glide model of an installed app's icon, by package name. */
    @JvmStatic
    fun appIconUri(packageName: String): String = app.icons.PackageIcons.iconUrl(packageName)

    /**
     * The Glide model of an icon: a URL or an icon model string is loaded as it is, a bare package
     * name as that app's icon.
     */
    @JvmStatic
    fun toIconModel(iconUrl: String): String =
        if (iconUrl.isEmpty() || iconUrl.contains(':')) iconUrl else appIconUri(iconUrl)

    /** The Glide model of the icon inside an APK file: the file itself. */
    @JvmStatic
    fun getAppIcon(apkPath: String): java.io.File = java.io.File(apkPath)

    /** This app's own launcher icon. */
    @JvmStatic
    fun getAppIcon(context: Context): android.graphics.drawable.Drawable =
        context.applicationInfo.loadIcon(context.packageManager)

    // --- adui: the sale screens offered by the splash flow and the VIP icon ---

    /** Opens the lifetime sale screen over [activity]; [onClose] runs when it closes. [entry]: 1 splash, 3 VIP icon. */
    @JvmStatic
    fun showSaleScreen(activity: FragmentActivity, onClose: (() -> Unit)?, entry: Int) =
        openSaleScreen(activity, iaptypes.SaleType.LifetimeSale, onClose)

    /** Opens the weekly sale screen over [activity]; [onClose] runs when it closes. [entry]: 1 splash, 3 VIP icon. */
    @JvmStatic
    fun showPromoScreen(activity: FragmentActivity, onClose: (() -> Unit)?, entry: Int) =
        openSaleScreen(activity, iaptypes.SaleType.WeeklySale, onClose)

    /** Opens the yearly sale screen over [activity]; [onClose] runs when it closes. [entry]: 1 splash, 3 VIP icon. */
    @JvmStatic
    fun showOfferScreen(activity: FragmentActivity, onClose: (() -> Unit)?, entry: Int) =
        openSaleScreen(activity, iaptypes.SaleType.YearlySale, onClose)

    private fun openSaleScreen(activity: FragmentActivity, saleType: iaptypes.SaleType, onClose: (() -> Unit)?) {
        // A premium user is offered no sale, as no ad: the flow that asked goes on as if it closed.
        if (app.billing.PurchaseViewModel.getInstance().isPremium()) {
            onClose?.invoke()
            return
        }
        // startSaleActivity stores onClose for the sale screen and starts it.
        activity.lifecycleScope.launch { app.enummap.startSaleActivity(activity, saleType, onClose ?: {}, false) }
    }

    /** The screen as the cache-cleaning steps leave it: [ScreenExit.finishScreen] navigates back. */
    @JvmStatic
    fun host(screen: androidx.fragment.app.Fragment): ScreenExit = ScreenExit(screen)

    class ScreenExit(private val screen: androidx.fragment.app.Fragment) {
        fun finishScreen() = fragments.finishScreen(screen, null)
    }
}
