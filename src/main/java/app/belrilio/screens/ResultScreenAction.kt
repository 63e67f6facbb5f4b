package app.belrilio.screens

import analytics.Analytics
import app.junk.ProgressCleanViewModel
import com.example.antivirus.applock.clean.functions.belrilio.screens.BelriLioResultScreen

/**
 * Actions of the result screen; [kind] 0 handles back, 1 removes the found threats,
 * any other value creates the view model factory.
 */
class ResultScreenAction(
    private val screen: BelriLioResultScreen,
    private val kind: Int
) : () -> Any {
    /**
     * Kind 0 finishes the activity, kind 1 returns Unit, and any other kind returns a new view
     * model.
     */
    override operator fun invoke(): Any =
        when (kind) {
            0 -> {
                Analytics.logEvent("virus_alert_back_clicked", null)
                screen.requireActivity().finish()
            }
            1 -> {
                // Nothing is removed while threatsFound holds no list.
                screen.viewModel.threatsFound.value?.let { itemList ->
                    screen.viewModel.removeMalwares(itemList)
                }
                // Unit keeps this branch a non-null Any, since the let above yields null when
                // there is no list.
                Unit
            }
            else -> ProgressCleanViewModel(
                screen.requireActivity().application,
                screen.arguments?.getString("open_virus_result_screen") == "open_virus_result_screen"
            )
        }
}
