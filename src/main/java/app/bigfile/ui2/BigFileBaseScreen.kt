/*
 * Base for the big-file dialog screens. They share one BigFileUsageViewModel scoped to the
 * bigfile_navigation graph. They log a back event with their getParams() text on either back path,
 * and close the activity if the model is not ready on resume.
 */
package app.bigfile.ui2

import app.analytics.AnalyticsEventLogger
import android.os.Bundle
import androidx.navigation.navGraphViewModels
import app.base.BaseFullScreenDialogFragment
import com.eliteantivirus.booster.applock.R
import analytics.Analytics
import app.bigfile.BigFileUsageViewModel

abstract class BigFileBaseScreen : BaseFullScreenDialogFragment() {

    val viewModel = navGraphViewModels<BigFileUsageViewModel>(R.id.bigfile_navigation)

    fun goBack() {
        requireActivity().onBackPressed()
        Analytics.logEvent("delete_files_list_file_back", AnalyticsEventLogger(getParams(), 4))
    }

    /**
     * Subclasses must override this; otherwise goBack and the back handler throw
     * NotImplementedError.
     */
    open fun getParams(): String = throw NotImplementedError()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        addDialogBackPressHandler {
            Analytics.logEvent("delete_files_list_file_back", AnalyticsEventLogger(getParams(), 4))
        }
    }

    final override fun onResume() {
        super.onResume()
        if (!getViewModel().isReady) {
            requireActivity().finish()
        }
    }

    fun getViewModel() = viewModel.value

    companion object
}
