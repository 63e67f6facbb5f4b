/*
 * Runs one step of the Wi-Fi security scan flow, selected by the type code, and chains later steps
 * by building new instances with other codes. Codes 1 and 2 both call updateResultVisibility(true)
 * and then startWifiScan. Code 4 waits ten seconds, then shows one of two result animations
 * depending on scanSuccess, and two seconds later passes code 5 or 6 to runWhenCancelDone. Code 5
 * passes code 7 to runWhenActive on the required activity, and code 6 passes code 8 to it on
 * baseActivity. Codes 7 and 8 end in WifiScannerNavAction with codes 3 and 2.
 */
package wifi.scanner.callbacks

import android.view.View
import android.view.animation.AlphaAnimation
import app.animation.fadeAnimation
import base.closeSafely
import app.lifecycle.lifecycleScope
import app.lifecycle.runWhenActive
import app.navigation.WifiScannerNavAction
import app.util3.AppUtils
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.wifiscanner.screens.WifiSecurityScanningScreen
import kotlinx.coroutines.delay

internal class WifiSecurityScanningAction(private val vm: WifiSecurityScanningScreen, private val type: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> {
                AppUtils.openPrivacyPolicy(vm.requireActivity())
            }
            1 -> {
                vm.updateResultVisibility(true)
                vm.startWifiScan()
            }
            2 -> {
                vm.updateResultVisibility(true)
                vm.startWifiScan()
            }
            3 -> {
                vm.closeSafely()
            }
            4 -> {
                // Shows the scan result after a fixed wait, then hands over to the next screen
                vm.lifecycleScope.launch {
                    delay(10 * 1000L)

                    // A null value counts the same as false, so until the view model reports
                    // success this branch takes the path that ends in code 6, then 8, then
                    // navigation code 2.
                    if (vm.getViewModel().scanSuccess.value != true) {
                        vm.releaseBannerAd()
                        vm.binding!!.scanningView.stop()
                        val redGreen =
                            vm.resources.getString(R.string.wifi_scanner_wifi_security_successfully)

                        vm.binding!!.countText.text = redGreen

                        val anim = vm.fadeAnimation(duration = vm.animationDuration)

                        vm.binding!!.resultsContainer.startAnimation(anim)
                        vm.binding!!.statusIcon.startAnimation(anim)
                        // animate() starts by itself. countText slides to the guideline's bottom,
                        // which is a laid-out position and is zero if no layout pass has run yet.
                        vm.binding!!.countText.animate()
                            .y(vm.binding!!.midGuideline.bottom.toFloat())
                            .setDuration(vm.animationDuration)

                        delay(2 * 1000L)

                        vm.runWhenCancelDone(WifiSecurityScanningAction(vm, 6))
                    } else {

                        vm.releaseBannerAd()
                        vm.binding!!.scanningView.stop()
                        val redGreen =
                            vm.resources.getString(R.string.wifi_scanner_wifi_security_successfully)
                        vm.binding!!.countText.text = redGreen

                        vm.binding!!.arrowIcon.visibility = View.VISIBLE
                        vm.binding!!.subtitleText.visibility = View.VISIBLE

                        val anim = vm.fadeAnimation(duration = vm.animationDuration)

                        // This is a separate fade-in from transparent to opaque for the subtitle
                        // and arrow, and fillAfter keeps them opaque after it ends instead of
                        // reverting.
                        val attrSubTextAnim = AlphaAnimation(0.0f, 1.0f).apply {
                            duration = vm.animationDuration
                            fillAfter = true
                        }

                        // On this path countText moves to the subtitle's bottom instead of the
                        // guideline's, so the text sits above the subtitle that has just become
                        // visible.
                        vm.binding!!.countText.animate()
                            .y(vm.binding!!.subtitleText.bottom.toFloat())
                            .setDuration(vm.animationDuration)
                        vm.binding!!.subtitleText.startAnimation(attrSubTextAnim)
                        vm.binding!!.arrowIcon.startAnimation(attrSubTextAnim)
                        vm.binding!!.resultsContainer.startAnimation(anim)
                        vm.binding!!.statusIcon.startAnimation(anim)
                        vm.binding!!.scanningView.startAnimation(anim)

                        // The total wait from launch to the hand-off is twelve seconds: ten
                        // seconds above plus these two, the same as on the other branch.
                        delay(2 * 1000L)

                        // Code 5 leads to code 7, which navigates with code 3, while the failure
                        // path's code 6 leads to navigation code 2.
                        vm.runWhenCancelDone(WifiSecurityScanningAction(vm, 5))

                    }
                }
            }
            5 -> {
                vm.requireActivity().runWhenActive(WifiSecurityScanningAction(vm, 7))
            }
            6 -> {
                vm.baseActivity?.runWhenActive(WifiSecurityScanningAction(vm, 8))
            }
            7 -> {
                // If the binding is already null when this runs, no navigation happens.
                vm.binding?.let {
                    vm.runWithDebounce(WifiScannerNavAction(it.actionBarView, it.body, vm, 3))
                }
            }
            else -> {
                vm.binding?.let {
                    vm.runWithDebounce(WifiScannerNavAction(it.actionBarView, it.body, vm, 2))
                }
            }
        }
    }
}
