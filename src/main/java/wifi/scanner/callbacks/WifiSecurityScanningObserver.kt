/*
 * Handles observed values for the security scanning screen, where the type code decides both how
 * the value is cast and which views change. Codes 0, 1, 4 and the else case expect a Boolean, code
 * 2 expects a String and code 3 a nullable list, and a value of the wrong type makes the cast
 * throw. Code 4 starts the timed result sequence by handing code 4 of WifiSecurityScanningAction
 * to runWhenViewReady.
 */
package wifi.scanner.callbacks

import android.view.View
import app.features.RiskLevel
import app.lifecycle.lifecycleScope
import app.navigation.WifiScannerNavAction
import app.runnables.ResultsRunnable
import app.util3.AppUtils
import com.bumptech.glide.setVisible
import com.example.antivirus.applock.clean.functions.wifiscanner.screens.WifiSecurityScanningScreen
import kotlinx.coroutines.delay

internal class WifiSecurityScanningObserver(private val vm: WifiSecurityScanningScreen, private val type: Int) :
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any {
        when (type) {
            0 -> {
                val isInternetAvailable = value as Boolean
                // Visibility gets the negated value, so the banner container follows the lack of
                // internet.
                setVisible(vm.binding!!.bannerWifiContainer, !isInternetAvailable)
            }
            1 -> {
                val shouldShowLoading = value as Boolean
                if (!shouldShowLoading) {
                        vm.binding!!.resultsContainer.visibility = View.INVISIBLE
                        vm.lifecycleScope.launch {
                            vm.showScanSuccessAfterDelay()
                            // The navigation action is built before the two-second wait but run
                            // after it, and only once showScanSuccessAfterDelay has returned.
                            val action = WifiScannerNavAction(vm.binding!!.actionBarView, vm.binding!!.body, vm,
                                1)
                            delay(2 * 1000L)
                            vm.runWithDebounce(action)
                        }
                    } else {
                        vm.binding!!.resultsContainer.visibility = View.VISIBLE
                    }
            }
            2 -> {
                val value = value as String
                vm.binding!!.statusText.text = value
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>?
                vm.adapter.submitList(list)
                // post queues ResultsRunnable on the list view instead of running it inline, so it
                // runs after submitList has returned.
                vm.binding!!.resultList.post(ResultsRunnable(vm, 29))
            }
            4 -> {
                val isShow: Boolean = value as Boolean
                if (isShow) {
                    vm.runWhenViewReady(WifiSecurityScanningAction(vm, 4))
                }
            }
            else -> {
                val hasProblems = value as Boolean
                // Only true animates the background from Safety to Dangerous, and false leaves it
                // unchanged.
                if (hasProblems) {
                    AppUtils.animateRiskBackground(
                        vm.binding!!.body,
                        RiskLevel.Safety,
                        RiskLevel.Dangerous
                    )
                }
            }
        }
        return Unit
    }
}
