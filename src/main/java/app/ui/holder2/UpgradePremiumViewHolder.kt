package app.ui.holder2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.Callback
import app.databinding2.PremiumUpgradeCardBinding
import app.display.DisplayUtils
import app.upgrade.UpgradeDestination

class UpgradePremiumViewHolder(
    binding: PremiumUpgradeCardBinding,
    destination: UpgradeDestination?,
    startMarginInDp: Int,
    topMarginInDp: Int,
    endMarginInDp: Int,
    bottomMarginInDp: Int,
    val upgradeListener: Callback,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE: Int = 0
    }

    /**
     * This runs once per holder, not per bind, so destination, listener and margins stay fixed for
     * the holder's lifetime.
     */
    init {
        with(binding.premiumLayout) {
            setDestination(destination)
            setOnUpgradeClickListener(upgradeListener)
        }

        with(binding.card) {
            // The cast throws if the card's parent gives it layout params without margins.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            val context = binding.root.context

            // Start and end go into the fixed left and right margins; each dp value is converted
            // to pixels first.
            params.leftMargin = DisplayUtils.dpToPx(context, startMarginInDp)
            params.topMargin = DisplayUtils.dpToPx(context, topMarginInDp)
            params.rightMargin = DisplayUtils.dpToPx(context, endMarginInDp)
            params.bottomMargin = DisplayUtils.dpToPx(context, bottomMarginInDp)

            // Assigning the params back requests a layout, so the new margins take effect.
            layoutParams = params
        }
    }
}
