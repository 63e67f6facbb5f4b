package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.antivirus.applock.clean.database.DatabaseHelper
import kotlinx.coroutines.launch
import model.AlbumItem

/**
 * The suggestion cards under a Wi-Fi result: [suggestions] as stored in suggestion_table, and
 * [displayedSuggestions] as the screen last arranged them (sorted, with the rating card).
 */
open class WifiSecureViewModel(application: Application) : AndroidViewModel(application) {
    val suggestions = MutableLiveData<List<AlbumItem>>()
    val displayedSuggestions = MutableLiveData<List<AlbumItem>>()

    init {
        viewModelScope.launch { loadSuggestions() }
    }

    /** Row 8 is the Wi-Fi card itself, so it is not suggested on the Wi-Fi screens. */
    suspend fun loadSuggestions() {
        DatabaseHelper.initialize(getApplication())
        val rows = DatabaseHelper.instance.actionRecordDao().getAll()
        suggestions.value = rows.filter { it.id != 8 }.map {
            AlbumItem(it.id, it.className, it.actionName, it.actionDes, it.time, it.type)
        }
    }
}
