/*
 * Performs one of four actions for the no-internet screen, chosen by the integer type fixed at
 * construction, so each instance is a no-argument callback.
 */
package wifi.scanner.callbacks

import app.features.FeatureLauncher
import app.ui.ads.AdUtils
import app.suggestion.SuggestionAdapter
import app.source.FeatureType
import com.example.antivirus.applock.clean.functions.wifiscanner.screens.NoInternetScreen

internal class NoInternetScreenAction(private val vm: NoInternetScreen, private val type: Int) :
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
                AdUtils.runAfterAd(vm) {
                    vm.activity?.finish()
                }
                // Codes 0 and 1 return the object they build, while the others return Unit, so
                // invoke is typed Any.
                Unit
            }

            else -> {
                vm.activity?.finish()
                Unit
            }
        }
    }
}
