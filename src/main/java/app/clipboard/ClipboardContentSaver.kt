package app.clipboard

import android.content.ClipboardManager
import android.content.Context
import app.data.entity.ClipboardEntity
import com.example.antivirus.applock.clean.database.DatabaseHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Saves the clip the clipboard holds now to clipboard_table, unless it is empty or the same text
 * as the newest saved clip.
 */
class ClipboardContentSaver(
    private val clipboardManager: ClipboardManager,
    private val context: Context,
) : (Continuation<Unit>) -> Any? {
    private val block: suspend () -> Unit = { save() }

    /** Runs [save] as the coroutine body ScopeLauncher starts. */
    override fun invoke(completion: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(completion)

    suspend fun save() {
        val clip = clipboardManager.primaryClip ?: return
        if (clip.itemCount == 0) return
        val text = clip.getItemAt(0).coerceToText(context)?.toString()
        if (text.isNullOrBlank()) return
        val dao = DatabaseHelper.instance!!.clipboardDao()
        if (dao.latestText() == text) return
        dao.insert(ClipboardEntity(0, text, System.currentTimeMillis()))
    }
}
