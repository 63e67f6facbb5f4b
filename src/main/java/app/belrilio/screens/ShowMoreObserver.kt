/*
 * Applies observed values to the show-more screen by index. The branches set the divider
 * background, submit the adapter list, write the plural title count or leave when it is zero, and
 * otherwise write the skip subtitle.
 */
package app.belrilio.screens

import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.belrilio.screens.BelriLioShowMoreScreen

class ShowMoreObserver(
    private val screen: BelriLioShowMoreScreen,
    private val index: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                val bgRes = value as Int
                screen.binding.divider.setBackgroundResource(bgRes)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>
                screen.adapter.submitList(list)
            }
            2 -> {
                val titleProgress = value as Int?
                if (titleProgress == 0) {
                    screen.requireActivity().onBackPressed()
                } else {
                    screen.binding.virusShowMoreSizeRisk.text = screen.resources.getQuantityString(
                        R.plurals.threatened_apps,
                        titleProgress!!,
                        titleProgress
                    )
                }
            }
            else -> {
                val progress = value as Int
                // A count of 3 passes "(3)" into the skip_app format, while 0 or less passes an
                // empty string.
                val subtitle = String.format(
                    screen.getString(R.string.skip_app),
                    if (progress > 0) "($progress)" else ""
                )
                // The subtitle is enabled only for a positive count.
                screen.binding.subtitleText.isEnabled = progress > 0
                screen.binding.subtitleText.text = subtitle
            }
        }
        return Unit
    }
}
