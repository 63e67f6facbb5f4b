/*
 * Deletes the clipboard entries checked on the clipboard manager screen from the database, then
 * shows an ad whether or not anything was deleted.
 */
package app.screens

import com.example.antivirus.applock.clean.database.DatabaseHelper
import com.example.antivirus.applock.clean.functions.clipboardmanager.screens.ClipboardManagerScreen
import app.base.BaseActivity
import app.looping.AdsLoader

class ClipboardDeleteSelected(
    private val screen: ClipboardManagerScreen,
    private val scope: BaseActivity
) {
    suspend fun deleteSelected() {
        val vm = screen.viewModel
        val itemList = vm.itemsLiveData.value

        // When the items LiveData holds null, nothing is deleted.
        itemList?.run {
            // Only checked rows give ids; with none checked, deleteByIds still runs with an empty
            // list.
            val ids = this.filter {
                it.checked
            }.map {
                it.clipboardItem
            }.map {
                it.id
            }
            // Throws NullPointerException if DatabaseHelper.instance is null.
            val dao = DatabaseHelper.instance!!.clipboardDao()
            dao.deleteByIds(ids)
        }
        AdsLoader.showAd(scope, {}, {})
    }
}
