/*
 * Holds LiveData for a suggestion list and a network check flow. init registers a Wi-Fi network
 * callback, which onCleared unregisters. It also seeds the shared OrderEvents.orderState and feeds
 * it into items through a callback. fetchSuggestions turns stored action records into the list
 * written to results, and dataSource combines that list with the premium state.
 */
package app.suggest

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ads.AdHelpers
import model.AlbumItem
import app.db.tasks.AnalyticsLogger
import app.base.BaseViewModel
import app.base.EventLiveData as CacheScanRepository
import events.OrderEvents
import app.util2.AppHelper
import network.ConnectivityCallback
import drarotor.ui.LiveDataObserver
import applock.screen.ListPredicate
import app.features.Prefs
import app.billing.PurchaseViewModel
import app.netutil.SystemHelper
import app.transform.SuspendTransforms
import com.example.antivirus.applock.clean.database.DatabaseHelper
import app.wifi.ItemEntry
import app.wifi.ItemGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import netcheck.ScanEvent
import netcheck.ScanStatus
import netcheck.WifiSnapshot

class SuggestViewModel(application: Application) : BaseViewModel(application) {

    var flag: Boolean = false
    var timestamp: Long = 0L

    val eventBus = SystemHelper()

    // Expose LiveData
    val rawItems: MutableLiveData<WifiSnapshot?> = MutableLiveData()
    val items: MediatorLiveData<Any?> = MediatorLiveData() // mediator
    val refreshSignal: MutableLiveData<Any?> = MutableLiveData()
    val count: MutableLiveData<Boolean> = MutableLiveData()
    val loading: MutableLiveData<Any?> = MutableLiveData()

    val labels: CacheScanRepository<Any?> = CacheScanRepository()
    /**
     * labelEvents is the same object as labels, not a copy.
     */
    val labelEvents: CacheScanRepository<Any?> = labels

    /** The network being scanned; [suggestionState] is its SSID. */
    val suggestions: MutableLiveData<WifiSnapshot?> get() = rawItems
    val suggestionState = AnalyticsLogger.map(rawItems, ListPredicate(13))
    val state = AnalyticsLogger.map(items, SuggestViewModelCallback(this, 0))
    val bottomSheet = AnalyticsLogger.map(refreshSignal, ListPredicate(14))

    val results: MutableLiveData<List<AlbumItem>> = MutableLiveData()
    /**
     * Combines results with the purchase premium state inside viewModelScope, through
     * SuspendTransforms(18).
     */
    val dataSource = AppHelper.combineTwoSources(
        viewModelScope,
        results as LiveData<Any?>,
        PurchaseViewModel.getInstance().premiumState,
        SuspendTransforms(18)
    )

    /** Set when a scan starts; [lastUpdated] is when the latest check started. */
    var checked = false
    var lastUpdated = 0L
    val wifiInfoProvider = WifiInfoProvider()

    /** Problems found so far, one per failed check. */
    val loadingState: MutableLiveData<MutableList<ItemEntry>> = MutableLiveData()
    /** One row per check with its latest state. */
    val errorState: MutableLiveData<List<ItemGroup>> = MutableLiveData()
    /** The latest check event. */
    val mediator: MutableLiveData<ScanEvent> = MutableLiveData()
    /** Whether the phone is on Wi-Fi; false sends the scan to the no-internet screen. */
    val resultHolder: MutableLiveData<Boolean> = MutableLiveData()
    /** True once the last check (encryption) has finished. */
    val networkLabel: LiveData<Boolean> = mediator.map {
        // True only for an event of kind 4 whose status is OK or PROBLEM; a kind 4 event with any
        // other status, or any other kind, gives false.
        it.kind == 4 && (it.status == ScanStatus.OK || it.status == ScanStatus.PROBLEM)
    }
    /** True while problems are in the list. */
    val loadingFlag: LiveData<Boolean> = loadingState.map { it.isNotEmpty() }
    /** Read when the scan has finished: true when it found problems. */
    val scanSuccess: LiveData<Boolean> get() = MutableLiveData(!loadingState.value.isNullOrEmpty())

    class WifiInfoProvider {
        fun currentWifi(): WifiSnapshot? = SystemHelper.getWifiInfo()
    }

    var items3: ConnectivityCallback?
    val items4: ConnectivityManager

    init {
        // Đăng ký NetworkCallback để lắng nghe kết nối mạng
        val builder: NetworkRequest.Builder = NetworkRequest.Builder()
        // Limits the callback to networks that use Wi-Fi transport.
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        val request = builder.build()
        items3 = ConnectivityCallback(this, 2)

        items4 = getApplication<Application>().getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        items3?.let {
            items4.registerNetworkCallback(request, it)
        }

        val orderState = OrderEvents.orderState
        // Resets the shared orderState to eventFactory.create(-1) before it becomes a source, so
        // items receives that value once observed.
        orderState.value = OrderEvents.eventFactory.create(-1)

        val callback = SuggestViewModelCallback(this, 1)
        items.addSource(orderState, LiveDataObserver(28, callback))
    }

    override fun onCleared() {
        super.onCleared()
        // Setting the callback to null after unregistering makes a repeated call do nothing.
        items3?.let {
            items4.unregisterNetworkCallback(it)
            items3 = null
        }
    }

    // Suspending function to fetch data
    suspend fun fetchSuggestions() {
        // Records with id 8 are left out; every other record becomes an AlbumItem with the same
        // fields.
        val cache =
            DatabaseHelper.instance.actionRecordDao().getAll().filter { it.id != 8 }.map {
                AlbumItem(it.id, it.className, it.actionName, it.actionDes, it.time, it.type)
            }

        // Assigning value must happen on the main thread, so this function must resume there. An
        // empty cache sets an empty list and leaves the preference as it is.
        results.value = mutableListOf<AlbumItem>().apply {
            if (cache.isNotEmpty()) {
                addAll(cache)
                // A header item goes first, then one more item at index min(3, size). With one
                // record the size after the header is 2, so that item is appended at 2; with five
                // records it lands at index 3.
                add(0, AlbumItem(20, "-1", "", "", null, -1))
                add(minOf(3, size), com.bumptech.glide.defaultAccountInfo())
                // Each non-empty fetch flips the stored boolean, starting from false when it is
                // unset.
                val toggled = !Prefs.sharedPreferences.getBoolean("ODER_SUGGEST_ITEM", false)
                AdHelpers.putBooleanPref(Prefs.sharedPreferences, "ODER_SUGGEST_ITEM", toggled)
            }
        }
    }
}
