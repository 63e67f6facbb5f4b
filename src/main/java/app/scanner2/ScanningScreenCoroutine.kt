package app.scanner2

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui.ads.AdUtils
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.filescanner.screens.FileScannerScanningScreen
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import u9.FileScannerViewModel

/**
 * The file scanning screen's run: scans with the graph's view model, then shows the interstitial
 * and closes the scanner.
 */
class ScanningScreenCoroutine(
    private val screen: FileScannerScanningScreen,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val owner = screen.findNavController().getViewModelStoreOwner(R.id.file_scanner_navigation)
        val model = ViewModelProvider(owner)[FileScannerViewModel::class.java]
        model.scan()
        if (screen.isAdded) AdUtils.showAd(screen) { screen.requireActivity().finish() }
    }
}
