/*
 * Fades the toolbar container and back image of an auto clean or auto scan schedule screen as the
 * app bar scrolls, and selector chooses the screen type.
 */
package app.appbar

import androidx.fragment.app.Fragment
import com.example.antivirus.applock.clean.functions.autoclean.screens.AutoCleanListScheduleScreen
import com.example.antivirus.applock.clean.functions.autoscan.screens.AutoScanListScanScheduleScreen
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class ToolbarFadeListener(
    private val maxOffset: Int,
    private val screen: Fragment,
    private val selector: Int,
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        when (selector) {
            0 -> {
                val cleanScreen = screen as AutoCleanListScheduleScreen
                // Alpha falls linearly from 1 at offset 0 to 0 at maxOffset and is clamped at 0
                // past it. With maxOffset 40, an offset of -10 gives 0.75, and -60 gives -0.5,
                // which is set as 0.
                val alpha = 1.0f - abs(verticalOffset).toFloat() / maxOffset.toFloat()
                cleanScreen.binding!!.toolbarContainer.alpha = if (alpha < 0.0f) 0.0f else alpha
                cleanScreen.binding!!.backImage.alpha = if (alpha < 0.0f) 0.0f else alpha
            }
            else -> {
                // Any selector other than 0 requires the scan screen, whose back view is
                // backImage.
                val scanScreen = screen as AutoScanListScanScheduleScreen
                val alpha = 1.0f - abs(verticalOffset).toFloat() / maxOffset.toFloat()
                scanScreen.binding!!.toolbarContainer.alpha = if (alpha < 0.0f) 0.0f else alpha
                scanScreen.binding!!.backImage.alpha = if (alpha < 0.0f) 0.0f else alpha
            }
        }
    }
}
