/*
 * Dialog fragment that collects a bookmark title and URL and hands a new bookmark to the browser
 * screen's view model for insertion. onCreateView inflates the layout, makes the two labels act as
 * cancel and save, and installs EditorActionListener instances so Done on the title moves to the
 * URL and Done on the URL saves. onViewCreated focuses the title field and asks for the soft
 * keyboard. saveBookmark rejects empty fields and non-URL links with toasts, otherwise launches
 * the insert and dismisses.
 */
package app.bookmark

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.base.BaseFragment
import app.databinding2.EditTextBindingBase
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.midafen.screen.MidaFenMainScreen
import common.AdsConfig
import app.data.entity.MidaFenBookmarkEntity as Request
import app.bookmark.viewmodel.insertBookmark
import kotlinx.coroutines.launch

class AddBookmarkDialog : BaseFragment(), View.OnClickListener {

    companion object

    /**
     * Assigned in onCreateView; EditorActionListener also reaches input1 through it, so nothing
     * may read it before the view exists.
     */
    internal lateinit var binding: EditTextBindingBase
    /**
     * When null, a valid save still dismisses the dialog but stores nothing.
     */
    var listener: MidaFenMainScreen? = null

    override fun onClick(v: View?) {
        // label1 cancels without saving; label2 runs the same save path as Done on the URL field.
        if (v == binding.label1) {
            dismiss()
        } else if (v == binding.label2) {
            saveBookmark()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogAddMoreBookmarkStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate<EditTextBindingBase>(
                inflater,
                R.layout.private_browser_add_bookmark_dialog,
                container,
                false
            )
                .apply {
                    label1.setOnClickListener(this@AddBookmarkDialog)
                    label2.setOnClickListener(this@AddBookmarkDialog)
                    input1.imeOptions = EditorInfo.IME_ACTION_DONE
                    // Title field: Done moves focus to the URL field instead of saving.
                    input2.setOnEditorActionListener(
                        EditorActionListener(
                            this@AddBookmarkDialog,
                            EditorActionListener.TYPE_NAME
                        )
                    )
                    input1.imeOptions = EditorInfo.IME_ACTION_DONE
                    input1.setOnEditorActionListener(
                        EditorActionListener(
                            this@AddBookmarkDialog,
                            EditorActionListener.TYPE_URL
                        )
                    )
                }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.input2.apply {
            requestFocus()
            ViewCompat.getWindowInsetsController(this)
                ?.show(WindowInsetsCompat.Type.ime())
        }
    }

    fun saveBookmark() {
        val title = binding.input2.text.toString()
        val link = binding.input1.text.toString()
        // Emptiness is checked before the URL pattern, so an empty link shows the empty-field
        // toast, not the invalid-URL one.
        if (title.isEmpty() || link.isEmpty()) {
            Toast.makeText(
                AdsConfig.context(), R.string.private_browser_toast_title_or_link_cannot_be_empty,
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        val pattern = Patterns.WEB_URL
        // matches() requires the whole link to fit the web URL pattern, so text after a valid
        // address makes it fail.
        if (pattern.matcher(link).matches()) {
            listener?.let {
                // The browser screen's view model stores the bookmark.
                val viewModel = it.getViewModel()
                val newBookmark = Request(
                    id = 0,
                    title = title,
                    url = link,
                    faviconPath = ""
                )
                // The insert runs in the view model's scope, so it is not tied to this dialog,
                // which is dismissed right after.
                viewModel.viewModelScope.launch {
                    insertBookmark(viewModel, newBookmark)
                }
            }
            // Dismissal happens only for a valid URL; after either toast the dialog stays open for
            // correction.
            dismiss()
        } else {
            Toast.makeText(
                AdsConfig.context(),
                R.string.private_browser_toast_url_invalidate,
                Toast.LENGTH_SHORT
            ).show()

        }
    }

}
