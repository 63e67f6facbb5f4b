package app.junk

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.zenbebex.JunkScanner
import com.example.antivirus.applock.clean.database.DatabaseHelper
import kotlinx.coroutines.Job

class CpuCoolerViewModel(application: Application) : BaseViewModel(application) {
    var loadJob: Job? = null

    val repository = JunkScanner(application)

    /** Holds the complete list of items. */
    private val _items = MediatorLiveData<List<JunkItem>>()

    /** Cache shared by the item mapping. */
    val cache = HashMap<Int, String>()

    /**
     * Exposes the same instance as _items, so callers can both observe it and set its value.
     */
    val items: MediatorLiveData<List<JunkItem>> = _items

    /** The ignore-list rows the dialog shows, and the same list for the dialog to set. */
    val liveData: LiveData<List<JunkItem>> get() = items
    val sourceData: MediatorLiveData<List<JunkItem>> get() = items

    /**
     * Despite the name, this is the item count: a list of 5 items gives 5.
     */
    val currentTemperature: LiveData<Int> = items.map { it.size }

    /** Count of selected items */
    val selectionCount: LiveData<Int> = items.map { list -> list.count { it.isSelected } }

    /** Whether every row is ticked (an empty list counts as not). */
    val temperatures: LiveData<Boolean> = items.map { list -> list.isNotEmpty() && list.all { it.isSelected } }

    /** Whether any row is ticked. */
    val totals: LiveData<Boolean> = selectionCount.map { it > 0 }

    /**
     * The source callback never sets items itself; loadResults posts the mapped list.
     */
    init {
        // Reload the items whenever the stored list changes
        items.addSource(DatabaseHelper.observeIgnoredItems()) { list -> loadResults(list, application) }
    }
}
