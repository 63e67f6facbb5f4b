/*
 * Deletes one saved clip from the database by its id. It then blanks the system clipboard only
 * when the clipboard's first item still has that clip's text, so a newer copy is left in place.
 */
package clipboard.monitor

import android.content.ClipData
import android.text.TextUtils
import app.clip.ClipboardHelper
import app.model.ClipboardItem
import com.example.antivirus.applock.clean.database.DatabaseHelper

class ClipboardClearer(private val viewModel: ClipboardDetailViewModel, private val clipboardItem: ClipboardItem) {
    suspend fun clear() {
        val id = clipboardItem.id
        val dao = DatabaseHelper.instance!!.clipboardDao()
        dao.deleteById(id)

        // Only clear the system clipboard if it still holds this item's text
        val clip = ClipboardHelper.clipboardManager
        val clipDescription = clip?.primaryClip?.getItemAt(0)?.text
        if (TextUtils.equals(clipDescription.toString(), clipboardItem.text)) {
            // Clearing works by overwriting the primary clip with an empty plain-text clip.
            val vClip = ClipData.newPlainText("", "")
            ClipboardHelper.clipboardManager?.setPrimaryClip(vClip)
        }
    }
}
