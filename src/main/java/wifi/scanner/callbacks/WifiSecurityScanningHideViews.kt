/*
 * A suspend callback that puts the scanning screen's views back into their scanning state.
 */
package wifi.scanner.callbacks

import android.view.View
import com.example.antivirus.applock.clean.functions.wifiscanner.screens.WifiSecurityScanningScreen
import kotlinx.coroutines.CoroutineScope

internal class WifiSecurityScanningHideViews(private val vm: WifiSecurityScanningScreen) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // INVISIBLE hides the arrow and subtitle but keeps their layout space, and binding!!
        // throws if the binding is null.
        vm.binding!!.arrowIcon.visibility = View.INVISIBLE
        vm.binding!!.scanningView.visibility = View.VISIBLE
        vm.binding!!.subtitleText.visibility = View.INVISIBLE
    }
}
