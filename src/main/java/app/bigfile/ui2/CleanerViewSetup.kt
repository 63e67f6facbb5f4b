/*
 * Wires the cleaner screen's views: click listeners keyed 0 to 6, the screen itself as scroll
 * listener, and two scroll measurements stored on the screen.
 */
package app.bigfile.ui2

import android.content.res.Resources
import android.util.DisplayMetrics
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileCleanerScreen
import app.databinding2.BigFileCleanerBinding

object CleanerViewSetup {

    fun setup(binding: BigFileCleanerBinding, screen: BigFileCleanerScreen) {
        binding.iconImage.setOnClickListener(BigFileClickListener(screen, 0))
        binding.imageItem2.setOnClickListener(BigFileClickListener(screen, 1))
        binding.imageItem6.setOnClickListener(BigFileClickListener(screen, 2))
        binding.imageItem1.setOnClickListener(BigFileClickListener(screen, 3))
        binding.imageItem3.setOnClickListener(BigFileClickListener(screen, 4))
        binding.imageItem5.setOnClickListener(BigFileClickListener(screen, 5))
        binding.imageItem4.setOnClickListener(BigFileClickListener(screen, 6))
        binding.scrollView.setOnScrollChangeListener(screen)

        // Resources.getSystem() gives the whole display height, independent of the app's own
        // resource configuration.
        screen.scrollRange = Resources.getSystem().displayMetrics.heightPixels

        val context = screen.requireContext()
        // Converts 150 dp to pixels: at 480 dpi, 480 / 160 * 150 = 450 px.
        screen.headerMaxOffset = context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 150

        // Mode 1 makes the upgrade click launch the purchase flow.
        binding.premiumLayout.setOnUpgradeClickListener(CleanerActionCallback(screen, 1))
    }
}
