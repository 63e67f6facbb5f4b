/*
 * Wraps a premium upgrade card and sets it up once at construction. The premium layout gets the
 * optional destination and the upgrade callback. The card's four margins are given in dp and
 * converted to pixels before they are applied.
 */
package app.ui.holder2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import functions.Callback
import app.databinding2.PremiumUpgradeCardBinding
import app.ui.ads.AdUtils
import screens.Destination as UpgradeDestination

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

    init {
        with(binding.premiumLayout) {
            // A null destination skips setDestination, leaving whatever the layout already holds.
            destination?.let { setDestination(it) }
            setOnUpgradeClickListener(upgradeListener)
        }

        with(binding.card) {
            // The cast requires the card's parent to give it margin-capable layout params;
            // otherwise it throws ClassCastException.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            val context = binding.root.context

            // Start maps to leftMargin and end to rightMargin, each converted with AdUtils.dpToPx.
            params.leftMargin = AdUtils.dpToPx(context, startMarginInDp.toFloat())
            params.topMargin = AdUtils.dpToPx(context, topMarginInDp.toFloat())
            params.rightMargin = AdUtils.dpToPx(context, endMarginInDp.toFloat())
            params.bottomMargin = AdUtils.dpToPx(context, bottomMarginInDp.toFloat())

            // Assigning the params back makes the card request a new layout with the changed
            // margins.
            layoutParams = params
        }
    }
}
