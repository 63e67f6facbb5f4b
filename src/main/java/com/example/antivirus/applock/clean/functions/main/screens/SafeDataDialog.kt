package com.example.antivirus.applock.clean.functions.main.screens

import adapter.SafeDataDialogAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.base.BaseActivity
import com.applovin.mediation.nativeAds.a_2
import com.eliteantivirus.booster.applock.R

/** The "your data is safe" note from settings, with links to the data page and the privacy policy. */
class SafeDataDialog : DialogFragment() {
    val baseActivity: BaseActivity? get() = activity as? BaseActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.safe_data_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val learnMore = SafeDataDialogAction(this, 0)
        val privacy = SafeDataDialogAction(this, 1)
        view.findViewById<View>(R.id.content_policy_txt).setOnClickListener { learnMore() }
        view.findViewById<View>(R.id.privacy_policy_txt).setOnClickListener { privacy() }
        view.findViewById<View>(R.id.start_view).setOnClickListener(a_2(this, 19))
    }
}
