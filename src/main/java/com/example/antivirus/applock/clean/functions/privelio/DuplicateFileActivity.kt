package com.example.antivirus.applock.clean.functions.privelio

import androidx.databinding.DataBindingUtil
import com.eliteantivirus.booster.applock.R
import app.databinding2.BaseDialogBinding
import app.base.BaseActivity

class DuplicateFileActivity : BaseActivity<BaseDialogBinding>() {

    companion object {
    }

    override fun initLayout() {
        // Data binding inflates activity_duplicate_file and stores it as this activity's binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_duplicate_file)
    }

}
