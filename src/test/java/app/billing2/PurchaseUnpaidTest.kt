package app.billing2

import android.app.Activity
import android.app.Application
import android.os.Looper
import app.billing.manager.BillingManager
import app.billing.manager.PurchaseListener
import billing.products.LoadState
import billing.products.PackageType
import com.android.billingclient.api.PlayBillingService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.PurchaseState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseUnpaidTest {

    @After
    fun forgetPurchases() = PlayBillingService.clearPurchases()

    private fun idleUntil(tries: Int = 300, done: () -> Boolean) {
        for (i in 0 until tries) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun aPurchaseEndsUnpaidUnlessTheTestSetsIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val repository = BillingRepository(activity.application)
        val packages = PurchaseListener(repository.productDetails, BillingManager().apply { this.repository = repository }, 0)
        repository.reconnectAndQuery()
        idleUntil { repository.loadingState.value == LoadState.Success }

        val offered = runBlocking { packages.first() }.associateBy { it.packageType }
        val lifetime = offered.getValue(PackageType.Lifetime)
        assertEquals(50, offered.getValue(PackageType.LifetimeSale50).discountPercent)

        repository.launchBillingFlow(activity, lifetime.flowParams)
        idleUntil(50) { false }
        assertTrue(repository.inAppPurchases.value.isEmpty())
        assertNull(repository.purchaseState.value)

        PlayBillingService.setPurchase(lifetime.productDetails.productId, lifetime.productDetails.productType)
        idleUntil { repository.purchaseState.value != null }
        assertEquals(listOf(lifetime.productDetails.productId), repository.inAppPurchases.value.single().products)
        assertEquals(PurchaseState.Purchased, repository.purchaseState.value!!.state)
    }
}
