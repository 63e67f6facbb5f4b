/*
 * Holds the suggestion list and combines it with the premium state into uiState. On creation it
 * runs RefreshSuggestionsTask, which calls loadSuggestions to read action records from the
 * database and build the list.
 */
package app.suggest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.features.Prefs
import model.AlbumItem as BigFileItem
import app.billing.PurchaseViewModel
import app.prefs.putBooleanPref
import androidx.lifecycle.LiveData
import com.example.antivirus.applock.clean.database.DatabaseHelper
import app.util2.AppHelper
import com.bumptech.glide.defaultAccountInfo
import kotlinx.coroutines.launch

class SuggestionViewModel : ViewModel() {

    /**
     * Written only by loadSuggestions.
     */
    private val suggestionList = MutableLiveData<MutableList<BigFileItem>?>()

    // The exposed state
    val uiState = AppHelper.combineTwoSources(
        viewModelScope,
        suggestionList as LiveData<Any?>,
        PurchaseViewModel.getInstance().premiumState,
        { suggestions, premiumStatus -> Pair(suggestions, premiumStatus) }
    )

    init {
        // Initial data fetch
        viewModelScope.launch {
            RefreshSuggestionsTask(this@SuggestionViewModel).run()
        }
    }

    suspend fun loadSuggestions() {
        val entityList =
            DatabaseHelper.instance.actionRecordDao().getAll().filter { it.id != 8 }.map {
            BigFileItem(it.id, it.className, it.actionName, it.actionDes, it.time, it.type)
        }

        val suggestions = ArrayList<BigFileItem>()
        // With no records left, an empty list is published and the order flag is not toggled.
        if (!entityList.isNullOrEmpty()) {
            suggestions.addAll(entityList)
            // A header entry with id 20 is always placed first.
            suggestions.add(0, BigFileItem(20, "-1", "", "", null, -1))
            // Inserted at index 3, or at the end when the list is shorter. For example, one record
            // plus the header gives size 2, so it lands at index 2.
            suggestions.add(minOf(3, suggestions.size), defaultAccountInfo())
            // Flip the suggestion order flag on every refresh
            val toggled = !Prefs.sharedPreferences.getBoolean("ODER_SUGGEST_ITEM", false)
            Prefs.sharedPreferences.putBooleanPref("ODER_SUGGEST_ITEM", toggled)
        }
        // viewModelScope runs on the main dispatcher, so setting value directly is allowed here.
        suggestionList.value = suggestions
    }
}
