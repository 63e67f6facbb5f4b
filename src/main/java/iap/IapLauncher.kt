package iap

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.f1_2
import androidx.lifecycle.z0_2
import ads.manager.AdRegistry
import app.data.entity.IgnoreFileCleanEntity
import com.example.antivirus.applock.clean.database.DatabaseHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object IapLauncher {

    /** The app's purchase state holder (premiumState and the purchase lists). */
    @JvmStatic
    fun getInstance(): app.billing.PurchaseViewModel = app.billing.PurchaseViewModel.getInstance()

    /** Opens the purchase screen (MainIAPActivity) from [context]. */
    @JvmStatic
    fun launch(context: android.content.Context) {
        val intent = android.content.Intent(
            context, com.example.antivirus.applock.clean.billing.ui.activities.MainIAPActivity::class.java
        )
        if (context !is android.app.Activity) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Registers the icon callback of the trigger button with this view id. */
    @JvmStatic
    fun registerViewCallback(viewId: Int, callback: (Int) -> Unit) {
        AdRegistry.instance.viewUpdateCallbacks[viewId] = callback
    }

    private val ignoredFiles by lazy { IgnoredFilesLiveData(DatabaseHelper.observeIgnoredItems()) }

    /** The junk ignore list, read off the main thread. */
    @JvmStatic
    suspend fun getIgnoredFiles(): List<IgnoreFileCleanEntity> =
        withContext(Dispatchers.IO) { DatabaseHelper.instance!!.ignoreFileCleanDao().getList() }

    /** Puts a file (by path) or an app's hidden cache (by package) on the junk ignore list. */
    @JvmStatic
    suspend fun insertIgnoreFile(entity: IgnoreFileCleanEntity) {
        withContext(Dispatchers.IO) { DatabaseHelper.instance!!.ignoreFileCleanDao().insert(entity) }
    }

    /**
     * The junk ignore list as a live source, updated when the table changes; the junk scanner's
     * state takes it as a source to drop newly ignored paths.
     */
    @JvmStatic
    fun getLifecycleOwner(): z0_2<List<IgnoreFileCleanEntity>> = ignoredFiles

    /** Opens the purchase screen from [activity]. */
    @JvmStatic
    fun openIap(activity: android.app.Activity) {
        com.example.antivirus.applock.clean.billing.ui.activities.MainIAPActivity.start(activity)
    }

    // --- adapi ---

    /** Opens the purchase screen from [context] (the same screen as [launch]). */
    @JvmStatic
    fun open(context: android.content.Context) = launch(context)

    private class IgnoredFilesLiveData(
        private val source: LiveData<List<IgnoreFileCleanEntity>>,
    ) : f1_2<List<IgnoreFileCleanEntity>>() {
        private val forward = Observer<List<IgnoreFileCleanEntity>> { k(it) }

        override fun g() = source.observeForever(forward)

        override fun h() = source.removeObserver(forward)
    }

    // --- adui: the purchase state at start, the splash flow's purchase screen and ad ---

    /** Makes the app-wide purchase state (PurchaseViewModel.instance) once, at application start. */
    @JvmStatic
    fun initialize(context: android.content.Context) {
        if (app.billing.PurchaseViewModel.instance == null) {
            app.billing.PurchaseViewModel.instance = app.billing.PurchaseViewModel(context.applicationContext)
        }
    }

    /**
     * Opens the purchase screen at [startPoint]; [onClose] runs when the screen closes from a start
     * point that hands control back (MainIAPActivity.handleStartPoint).
     */
    @JvmStatic
    fun launchIap(context: android.content.Context, startPoint: iaptypes.StartPoint, onClose: () -> Unit) {
        // A premium user is offered no purchase, as no sale: the flow that asked goes on at once.
        if (getInstance().isPremium()) return onClose()
        com.example.antivirus.applock.clean.billing.ui.activities.MainIAPActivity.onCloseCallback = onClose
        val intent = android.content.Intent(
            context, com.example.antivirus.applock.clean.billing.ui.activities.MainIAPActivity::class.java
        ).putExtra("START_POINT_IAP_KEY", startPoint.name)
        if (context !is android.app.Activity) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Shows an interstitial over [activity] when one can be shown, then runs [onDone] either way. */
    @JvmStatic
    fun showAd(activity: android.app.Activity, adUnitId: String, onDone: () -> Unit) {
        app.looping.AdsLoader.showAd(activity, { onDone(); Unit }, { Unit })
    }
}
