package clipboard.monitor

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.room.RoomSQLiteQuery
import drarotor.ui.LiveDataObserver as FunctionAdapter
import app.antivirus.activity.LambdaDispatcher
import app.autoclean.ListPredicate
import app.database.ClipboardDaoQuery
import state.JunkScanState
import app.ui.ads.StateMapper
import app.viewmodel.BaseRxPresenter
import clipboard.ClipboardViewItem
import com.example.antivirus.applock.clean.database.DatabaseHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class ClipboardViewModel : BaseRxPresenter() {
    var loadJob: Job? = null
    var updateJob: Job? = null
    /**
     * Stays SCANNING until a refresh sets it to DONE.
     */
    val statusLiveData: MutableLiveData<JunkScanState> = MutableLiveData(JunkScanState.SCANNING)
    val itemsLiveData: MediatorLiveData<List<ClipboardViewItem>> = MediatorLiveData()

    init {
        // Observe every row of clipboard_table, newest first
        val dao = DatabaseHelper.instance!!.clipboardDao()
        // The query takes no bind arguments, hence the count of 0.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM clipboard_table ORDER BY time DESC", 0)
        // The LiveData re-runs the query whenever clipboard_table is invalidated, outside a
        // transaction.
        val clipboardSource = dao.database.invalidationTracker
            .createLiveData(arrayOf("clipboard_table"), false, ClipboardDaoQuery(dao, query, 0))
            .map(StateMapper(17))
        // Each mapped result from the table feeds itemsLiveData through this source.
        itemsLiveData.addSource(clipboardSource, FunctionAdapter(16, LambdaDispatcher(this, 20)))
    }

    /**
     * Each filtered list is recomputed on every itemsLiveData change.
     */
    val textItems = itemsLiveData.map(ListPredicate(9))
    val linkItems = itemsLiveData.map(ListPredicate(10))
    val imageItems = itemsLiveData.map(ListPredicate(11))
    val fileItems = itemsLiveData.map(ListPredicate(12))

    /** The rows shown now, as the shared dispatcher's merge step (its kind 20) reads them. */
    val clipboardItems: androidx.lifecycle.z0_2<List<ClipboardViewItem>> =
        object : androidx.lifecycle.z0_2<List<ClipboardViewItem>>() {
            override fun d(): List<ClipboardViewItem>? = itemsLiveData.value
        }

    /** The running merge of the table's clips into the shown rows; a newer one cancels it. */
    var filterJob: Job? = null

    /** Merges [items] (the table's clips) into [current] (the rows shown, keeping their checks) and publishes them. */
    @Suppress("UNCHECKED_CAST")
    suspend fun filterItems(current: List<*>?, items: List<*>) =
        ClipboardListRefresher(this, current as List<ClipboardViewItem>?, items as List<app.model.ClipboardItem>).refresh()

    suspend fun fetchItems() {
        // The fetch runs on Dispatchers.Default, and the assignment below must happen on the main
        // thread.
        val result = withContext(Dispatchers.Default) {
            ClipboardItemsFetcher(this@ClipboardViewModel).fetch()
        }
        // A null fetch result still publishes an empty list, so observers always get a value.
        itemsLiveData.value = result ?: emptyList()
    }
}
