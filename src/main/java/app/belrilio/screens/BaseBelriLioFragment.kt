package app.belrilio.screens

import androidx.navigation.navGraphViewModels
import app.base.BaseActivity
import app.base.BaseFullScreenDialogFragment
import app.virusscan.ScanViewModel
import com.eliteantivirus.booster.applock.R

abstract class BaseBelriLioFragment : BaseFullScreenDialogFragment() {

    // Shared with the other screens of the virus scanner navigation graph.
    val viewModel: ScanViewModel by navGraphViewModels(R.id.virus_scanner_navigation) {
        defaultViewModelProviderFactory
    }

    /** The hosting activity as the app's base activity, or null while detached. */
    @get:JvmName("baseActivityOrNull")
    val baseActivity: BaseActivity?
        get() = activity as? BaseActivity

    final override fun onResume() {
        super.onResume()

        // Closes the whole activity, not just this dialog, whenever the screen resumes while the
        // shared view model reports no scan started.
        if (!viewModel.scanStarted) {
            requireActivity().finish()
        }
    }
}
