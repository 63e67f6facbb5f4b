/*
 * Shows a full-screen confirmation dialog for deleting big files and attaches a
 * BigFileDialogClickListener with codes 0, 1 and 2 to its delete button, cancel button and
 * background. A caller sets callback before showing the dialog. The listener runs the callback
 * only for code 0, and every code dismisses the dialog.
 */
package app.callback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.eliteantivirus.booster.applock.R

import app.base.FullScreenDialog

class BigFileConfirmDialog: FullScreenDialog() {

    companion object HelperFunctions {
        const val defaultCode: Int = 0
    }

    /**
     * Run only when delete is tapped; if it is null, delete just dismisses.
     */
    var callback: Callback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bigfile_confirm_dialog_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.bigfile_delete_confirm_delete).setOnClickListener(
            BigFileDialogClickListener(this, 0)
        )

        view.findViewById<TextView>(R.id.bigfile_delete_confirm_cancel).setOnClickListener(
            BigFileDialogClickListener(this, 1)
        )

        view.findViewById<ConstraintLayout>(R.id.bigfile_delete_confirm_parent).setOnClickListener(
            BigFileDialogClickListener(this, 2)
        )
    }
}
