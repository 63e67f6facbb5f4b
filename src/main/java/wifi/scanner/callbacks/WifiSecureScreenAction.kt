/*
 * Performs one action for the secure-Wi-Fi screen, chosen by the type code. Codes 0 and 1 build
 * and return helper objects. Code 3 hands a block that finishes the activity to
 * AdUtils.runAfterAd, and code 2 and every other code finish the activity directly.
 */
package wifi.scanner.callbacks

import app.features.FeatureLauncher
import app.ui.ads.AdUtils
import app.suggestion.SuggestionAdapter
import app.source.FeatureType
import com.example.antivirus.applock.clean.functions.wifiscanner.screens.WifiSecureScreen

internal class WifiSecureScreenAction(private val vm: WifiSecureScreen, private val type: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                SuggestionAdapter(vm.requireActivity(), vm)
            }
            1 -> {
                FeatureLauncher(vm, FeatureType.Suggestion)
            }
            2 -> {
                // Code 2 behaves the same as the else branch, and activity?.finish() does nothing
                // when the activity is null.
                vm.activity?.finish()
                Unit
            }
            3 -> {
                AdUtils.runAfterAd(vm){
                    vm.activity?.finish()
                }
                Unit
            }
            else -> {
                vm.activity?.finish()
                Unit
            }
        }
    }
}
