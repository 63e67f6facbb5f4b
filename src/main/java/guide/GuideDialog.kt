package guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.eliteantivirus.booster.applock.R

/** The notification cleaner's first-run guide: how hidden notifications show up; a tap closes it. */
class GuideDialog : DialogFragment() {
    companion object {
        const val TAG = "GuideDialog"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.drarotor_guide_turn_on_permission_layout, container, false).apply {
            setOnClickListener { dismiss() }
        }
}
