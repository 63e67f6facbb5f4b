package com.example.antivirus.applock.clean.billing.ui.activities

import android.app.Activity
import android.graphics.Rect
import android.view.View
import app.billing.PurchaseViewModel
import app.start.AppDriver
import app.ui.ads.AdUtils
import com.android.billingclient.api.PlayBillingService
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.activities.MainActivity
import iap.IapLauncher
import iaptypes.StartPoint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/**
 * The purchase screen the first start opens shows the products; restore with nothing bought says so,
 * a purchase attempt ends unpaid, the sale offer shows its price and upgrade button, and only a
 * purchase the test sets turns premium on, ads off and the sale offer away.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainIAPActivityTest {
    @After
    fun forgetPurchases() = PlayBillingService.clearPurchases()

    @Test
    fun aPurchaseEndsUnpaidUnlessTheTestSetsItWhichTurnsAdsOff() {
        AppDriver.startApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppDriver.idle()
        AppDriver.tap("Start")
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(MainIAPActivity::class.java.name, opened.component!!.className)

        // The sale offer shows its price, no load error, and a drawn upgrade button under its label
        // (the binding hands the upgrade tap to title_shimmer_2).
        AdUtils.showOfferScreen(main, null, 1)
        AppDriver.idle()
        val saleScreen = Robolectric.buildActivity(IAPSaleActivity::class.java, saleOpened(main)).setup()
        val sale = saleScreen.get()
        AppDriver.waitFor { "$14.99" in AppDriver.printScreen("sale screen") }
        assertFalse("The offers could not be loaded" in AppDriver.printScreen("sale screen"))
        val button = sale.findViewById<View>(R.id.title_shimmer_2)
        val label = Rect().also { sale.findViewById<View>(R.id.upgrade_now_btn).getGlobalVisibleRect(it) }
        val drawn = Rect().also { button.getGlobalVisibleRect(it) }
        assertTrue("$drawn under $label", button.hasOnClickListeners() && button.background != null && drawn.contains(label))
        saleScreen.pause().stop().destroy()

        val iap: Activity = Robolectric.buildActivity(MainIAPActivity::class.java, opened).setup().get()
        AppDriver.waitFor { "$59.99" in AppDriver.printScreen("purchase screen") }

        AppDriver.tap("Restore")
        AppDriver.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("You have not bought any item", ShadowToast.getTextOfLatestToast())
        AppDriver.tap("UPGRADE NOW")
        AppDriver.waitFor { false }
        assertFalse(PurchaseViewModel.getInstance().isPremium())
        assertTrue(AdUtils.isAdsEnabled() && !iap.isFinishing)

        PlayBillingService.setPurchase("subscription_premium_virus_cleaner", "subs")
        AppDriver.waitFor { PurchaseViewModel.getInstance().isPremium() }
        assertFalse(AdUtils.isAdsEnabled())
        assertEquals(IAPResultActivity::class.java.name, shadowOf(iap).nextStartedActivity.component!!.className)

        // A premium user is offered no sale and no purchase: the offer's flow goes on at once.
        var closed = 0
        AdUtils.showOfferScreen(main, { closed++ }, 1)
        IapLauncher.launchIap(main, StartPoint.Intro) { closed++ }
        AppDriver.idle()
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue("$started", closed == 2 && IAPSaleActivity::class.java.name !in started && MainIAPActivity::class.java.name !in started)
    }

    private fun saleOpened(main: Activity) = generateSequence { shadowOf(main).nextStartedActivity }
        .firstOrNull { it.component?.className == IAPSaleActivity::class.java.name }
}
