/*
 * Applies values observed by the app-lock settings screen to that screen's views, with kind
 * choosing the reaction. A settings object syncs three switches and marks exactly one of two mode
 * checkboxes. It also enables or greys out the section governed by the main enabled flag and shows
 * the level as text. A boolean enables or greys out the selfie row. The remaining kinds ignore the
 * value and either request camera permission or open the overlay permission flow. Kinds 0 and 2
 * read the binding and call requireContext at call time, so they must run while the screen is
 * attached.
 */
package app.applock.ui

import app.util3.AppUtils
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.AppLockMode
import com.example.antivirus.applock.clean.functions.applock.screens.AppLockSettingScreen
import model.AppLockSettings

internal class AppLockSettingObserver(
    private val screen: AppLockSettingScreen,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // React to settings change
                val settings = value as AppLockSettings
                val binding = screen.getBinding()
                binding.run {
                    switchTwo.setChecked(settings.rowOneEnabled)
                    switchOne.setChecked(settings.enabled)
                    switchThree.setChecked(settings.fingerprintEnabled)
                }

                val mode = settings.mode
                // Only LOCK_AFTER_APP_CLOSED checks iconOne; every other mode checks iconTwo, so
                // exactly one of the two icons shows as checked.
                if (mode == AppLockMode.LOCK_AFTER_APP_CLOSED) {
                    binding.run {
                        iconOne.setImageResource(R.drawable.checkbox_checked_icon)
                        iconTwo.setImageResource(R.drawable.checkbox_unchecked_icon)
                    }
                } else {
                    binding.run {
                        iconTwo.setImageResource(R.drawable.checkbox_checked_icon)
                        iconOne.setImageResource(R.drawable.checkbox_unchecked_icon)
                    }
                }

                // The main enabled flag gates sectionOne and its two images; the label colours and
                // image tints follow it, so a disabled section looks greyed out.
                val firstSwitchOn = settings.enabled
                binding.run {
                    sectionOne.setEnabled(firstSwitchOn)
                    imageOne.setEnabled(firstSwitchOn)
                    imageTwo.setEnabled(firstSwitchOn)

                    if (firstSwitchOn) {
                        // When on, labelOne uses the light grey text colour, labelTwo uses green,
                        // and both images are tinted black.
                        val colorTextGrayLight = androidx.core.content.ContextCompat.getColor(
                            screen.requireContext(),
                            R.color.colorTextGrayLight,
                        )
                        val colorGreenSize = androidx.core.content.ContextCompat.getColor(
                            screen.requireContext(),
                            R.color.colorGreenSize,
                        )
                        labelOne.setTextColor(colorTextGrayLight)
                        labelTwo.setTextColor(colorGreenSize)
                        imageOne.setColorFilter(android.graphics.Color.BLACK)
                        imageTwo.setColorFilter(android.graphics.Color.BLACK)
                    } else {
                        // When off, both labels and both image tints share the hint colour.
                        val colorHintText = androidx.core.content.ContextCompat.getColor(
                            screen.requireContext(),
                            R.color.colorHintText,
                        )
                        labelOne.setTextColor(colorHintText)
                        labelTwo.setTextColor(colorHintText)
                        imageOne.setColorFilter(colorHintText)
                        imageTwo.setColorFilter(colorHintText)
                    }
                }
                val delay = settings.level
                // The level is passed as text. For example, a level of 5 shows "5". Passing the
                // Int directly would call the setText overload that expects a string resource id.
                binding.labelTwo.setText(delay.toString())
            }
            1 -> {
                // The value is ignored; the request goes through the screen's bridge.
                AppUtils.requestCameraPermission(screen.bridge)
            }
            2 -> {
                // True enables rowThree and switchThree and gives labelFour its normal colour;
                // false disables both and uses the hint colour. The checked state of switchThree
                // is set only by kind 0.
                val selfieOn = value as Boolean
                val binding = screen.getBinding()
                binding.run {
                    rowThree.setEnabled(selfieOn)
                    switchThree.setEnabled(selfieOn)
                    if (selfieOn) {
                        val colorTextGrayLight = androidx.core.content.ContextCompat.getColor(
                            screen.requireContext(),
                            R.color.colorTextGrayLight,
                        )
                        labelFour.setTextColor(colorTextGrayLight)
                    } else {
                        val colorHintText = androidx.core.content.ContextCompat.getColor(
                            screen.requireContext(),
                            R.color.colorHintText,
                        )
                        labelFour.setTextColor(colorHintText)
                    }
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 ignores the value and opens the overlay permission
                // flow through the screen's permission checker.
                screen.permissionChecker.openOverlayPermission()
            }
        }
    }
}
