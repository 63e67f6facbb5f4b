package com.example.antivirus.applock.clean.functions.belrilio

import model.RiskLevel
import n5.AppListItem

/**
 * A row of the virus scan's result list: a finding ([MaliciousAppItem]) or the premium card
 * ([db.HeaderItem]) put in front of the findings for users who have not bought premium.
 */
sealed class VirusResultItem {

    /**
     * One finding. A VIRUS row carries the one infected [appItem]; the RISK row carries every
     * risky app in [threats] and no [appItem].
     */
    data class MaliciousAppItem(
        val level: RiskLevel,
        val appItem: AppListItem?,
        val threats: List<AppListItem>?,
    ) : VirusResultItem() {
        /** The row's risk level, as the result adapter picks the row type by it. */
        val adsType: RiskLevel get() = level

        /** The risky apps of a RISK row; null for a VIRUS row. */
        val items: List<AppListItem>? get() = threats
    }

    /** The premium card of the result list. */
    object PremiumItem : VirusResultItem()
}
