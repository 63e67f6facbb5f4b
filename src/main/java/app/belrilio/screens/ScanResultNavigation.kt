package app.belrilio.screens

import android.view.View
import app.base.BaseFragment2
import app.navigation.BelriLioResultNavigation
import app.ui.ads.AdUtils

/**
 * The scan's move to its result screen once the ad step is done, sharing the scan's [body], its
 * [issue] count and [actionBar] with the result screen; with any of them null it moves without
 * shared elements (the auto scan has no views).
 */
fun AdUtils.showAd(fragment: BaseFragment2, body: View?, issue: View?, actionBar: View?) {
    BelriLioResultNavigation(body, issue, actionBar, fragment, 1).invoke()
}
