/*
 * Applies one observed value of the result screen to its views, with kind selecting the branch.
 * The background id and the list go straight to views. Counts become plural texts, and the end of
 * solving starts the closing animation in a coroutine.
 */
package app.belrilio.screens

import analytics.Analytics
import app.launcher.CoroutineLauncher
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.belrilio.screens.BelriLioResultScreen

/**
 * Observer for the result screen; [kind] selects which value it handles:
 * 0 the background, 1 the result list, 2 the risk count, 3 the virus count, 4 the solving state.
 */
class ResultScreenObserver(
    private val screen: BelriLioResultScreen,
    private val kind: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val resId = value as Int
                // The value must be a resource id usable as a background.
                screen.binding!!.divider.setBackgroundResource(resId)
            }
            1 -> {
                screen.adapterResult.submitList(value as List<Nothing>)
            }
            2 -> {
                val num = value as Int
                val belriLioResultRiskTxt = screen.binding!!.belriLioResultRiskTxt
                // A count of zero or less clears the text. For example, 3 selects the risk_app
                // plural for quantity 3 and formats it with 3.
                if (num > 0) {
                    belriLioResultRiskTxt.text = belriLioResultRiskTxt
                        .resources
                        .getQuantityString(R.plurals.risk_app, num, num)
                } else {
                    belriLioResultRiskTxt.text = ""
                }
            }
            3 -> {
                val num = value as Int
                val belriLioResultVirusTxt = screen.binding!!.belriLioResultVirusTxt
                // Same rule as the risk count, using the virus_app plural.
                if (num > 0) {
                    belriLioResultVirusTxt.text = belriLioResultVirusTxt
                        .resources
                        .getQuantityString(R.plurals.virus_app, num, num)
                } else {
                    belriLioResultVirusTxt.text = ""
                }
            }
            else -> {
                val isScanning = value as Boolean
                // Every false value logs the success event and launches a new animation, so
                // repeated false emissions repeat both.
                if (!isScanning) {
                    Analytics.logEvent("scan_virus_solve_risk_success", null)
                    // The animation suspends on delay, so it runs in a launched task instead of
                    // inside this observer call.
                    CoroutineLauncher.scopeOf(screen).launchTask {
                        screen.animateResultScreen()
                    }
                }
            }
        }
    }
}
