package app.ui.holders

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.MultiTypeListAdapter
import app.belrilio.dialog.IgnoreAppRiskDialog
import app.databinding2.BaseAppListCardBinding
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.belrilio.screens.BelriLioResultScreen

/**
 * The virus scan result's card of apps at risk (up to three shown). "Show more" opens the full
 * list; "Skip all" asks to ignore every risk, as the result screen's solve-all pass does.
 */
class ThreatenedAppViewHolder(
    val adapter: MultiTypeListAdapter,
    val binding: BaseAppListCardBinding,
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    override fun onClick(v: View) {
        val screen = adapter.extra as BelriLioResultScreen
        when (v) {
            binding.showMoreBtn -> screen.findNavController().navigate(R.id.virus_scanner_show_more_screen)
            binding.skipAllBtn -> IgnoreAppRiskDialog().show(screen.childFragmentManager, "ConfirmIgnoreAppRisksDialog")
        }
    }
}
