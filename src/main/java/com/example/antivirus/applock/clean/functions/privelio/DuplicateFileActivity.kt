/*
 * Activity for the duplicate file feature that inflates its layout through data binding; callers
 * launch it with the static start, or its alias open, which sends a plain explicit intent.
 */
package com.example.antivirus.applock.clean.functions.privelio

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.eliteantivirus.booster.applock.R
import app.databinding2.BaseDialogBinding
import app.base.BaseActivity

class DuplicateFileActivity : BaseActivity() {

    lateinit var binding: BaseDialogBinding

    companion object {
        /** Starts this screen from [context]. */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DuplicateFileActivity::class.java))
        }

        @JvmStatic
        fun open(context: Context) = start(context)
    }

    override fun initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_duplicate_file)
    }

}
