/*
 * Activity whose only work is inflating the file scanner layout through data binding and keeping
 * the resulting binding in a field.
 */
package com.example.antivirus.applock.clean.functions.filescanner

import androidx.databinding.DataBindingUtil
import com.eliteantivirus.booster.applock.R
import app.databinding2.PlainBindingBase
import app.base.BaseActivity

class FileScanActivity : BaseActivity() {

    lateinit var binding: PlainBindingBase

    override fun initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_file_scan)
    }

}
