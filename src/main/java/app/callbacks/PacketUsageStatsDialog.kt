/*
 * Shows a usage-stats permission dialog stretched to fill the screen. Both buttons go through
 * DialogButtonClickListener: close only dismisses, while enable runs onEnable and then dismisses.
 */
package app.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import com.eliteantivirus.booster.applock.R

class PacketUsageStatsDialog : BaseFragment() {

    /**
     * Optional; when null, the enable button only dismisses.
     */
    var onEnable: (() -> Unit)? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogGray)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(com.eliteantivirus.booster.applock.R.layout.common_packet_usage_stats_permission_dialog, container, false)
        view.findViewById<android.widget.ImageView>(com.eliteantivirus.booster.applock.R.id.close_button).setOnClickListener(DialogButtonClickListener(this, 0))
        view.findViewById<android.widget.TextView>(com.eliteantivirus.booster.applock.R.id.enable_button).setOnClickListener(DialogButtonClickListener(this, 1))
        return view
    }

    override fun onStart() {
        super.onStart()
        // When the fragment has no dialog, the ?. chain skips the resize.
        dialog?.window?.setLayout(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
