package styleables

import com.eliteantivirus.booster.applock.R

/** Attribute sets of the purchase banners, read with obtainStyledAttributes. */
object StyleableAttrs {
    /** VirusUpgradePremiumLayout: index 0 upgradeDestination (a Destination name). */
    @JvmField
    val upgradePremiumLayout = intArrayOf(R.attr.upgradeDestination)
}
