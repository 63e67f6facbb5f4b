package app.scanner2

import android.graphics.drawable.Drawable
import com.example.antivirus.applock.clean.functions.filescanner.screens.FileScannerScanningScreen

/** The file scanning screen's observers: kind 0 shows the scanned file's name, any other its icon, where it has one. */
class ScanningScreenCallback(private val screen: FileScannerScanningScreen, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val binding = screen.binding ?: return
        when (kind) {
            0 -> binding.subtitleView.text = value as String?
            else -> (value as Drawable?)?.let(binding.iconView::setImageDrawable)
        }
    }
}
