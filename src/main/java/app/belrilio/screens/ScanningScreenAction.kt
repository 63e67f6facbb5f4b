/*
 * Dispatches a screen action by index. Index 0 builds and returns the progress view model. Indexes
 * 1 to 3 show a cancellable action or open the privacy policy. Index 4 launches the placement and
 * then runs index 5, which shows an ad over the body, count text and action bar. Any other index
 * launches the placement and then a CancelListener that carries the body as a shared element.
 */
package app.belrilio.screens

import app.actions.IndexedAction
import app.ui.ads.AdUtils
import app.ads.CancelListener
import app.junk.ProgressCleanViewModel
import app.launcher.CoroutineLauncher
import app.transition.SharedElement
import app.util3.AppUtils
import com.example.antivirus.applock.clean.functions.belrilio.screens.BelriLioScanningScreen

class ScanningScreenAction(
    private val screen: BelriLioScanningScreen,
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val app = screen.requireActivity().application
                // The flag is true only when the argument equals its own key string, and a missing
                // bundle or key gives false.
                val openResult =
                    screen.arguments?.getString("open_virus_result_screen") == "open_virus_result_screen"
                return ProgressCleanViewModel(app, openResult)
            }
            1 -> {
                screen.showCancellable(IndexedAction(22))
            }
            2 -> {
                AppUtils.openPrivacyPolicy(screen.requireActivity())
            }
            3 -> {
                AppUtils.openPrivacyPolicyInActivity(screen.requireActivity())
            }
            4 -> {
                CoroutineLauncher.launch(screen.requireActivity(), "YOUR_SCANNING_PLACEMENT_ID", false) {
                    ScanningScreenAction(screen, 5).invoke()
                }
            }
            5 -> {
                // binding?.let skips the ad when the view is gone, unlike the else branch, which
                // uses !! inside its lambda.
                screen.binding?.let {
                    AdUtils.showAd(
                        screen, it.body, it.issueCountText, it.actionBarView
                    )
                }
            }
            else -> {
                // When getBaseActivity returns null, nothing is launched.
                screen.getBaseActivity()?.let {
                    CoroutineLauncher.launch(it, "YOUR_SCANNING_PLACEMENT_ID", false) {
                        CancelListener(
                            screen,
                            it,
                            arrayOf(
                                SharedElement(screen.binding!!.body, "VIRUS_SCANNER_SCANNING_TO_RESULT_BODY")
                            ),
                            5
                        ).invoke()
                    }
                }
            }
        }
        // Every index except 0 returns Unit.
        return Unit
    }
}
