/*
 * Keeps the app's list of owned products in step with billing results and turns changes in that
 * list into AppLockState events. The first init block wires a BillingManager to a
 * BillingRepository and starts reconnecting. The second init block seeds the list from cached
 * account info. It then collects subscription and in-app purchases, converts them with
 * toSubscriptions and queryInAppPurchases, and merges them with the cache in mergePurchases.
 * filterLatest narrows the list, which is published to _purchases and written by saveAccountInfo.
 * saveAccountInfo compares the list with counters, tokens and dates kept in SharedPreferences and
 * posts at most one event per call through postEvent into eventChannel.
 */
package app.billing

import android.app.Activity
import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import android.content.Context
import androidx.lifecycle.f1_2
import app.antivirus.activity.LambdaDispatcher
import app.billing.events.BillingEventSource
import app.billing.manager.BillingManager
import app.billing.manager.PurchaseListener
import app.billing2.BillingRepository
import app.billing2.ReconnectCoroutine
import app.billing2.findProduct
import app.commonutil.MiscUtils
import app.features.Prefs
import app.flow.BillingUtils
import app.ui.ads.StateMapper
import app.util.LiveDataUtils
import billing.products.AppLockState
import billing.products.ProductEntry
import billing.products.PurchaseRequest
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.PurchaseUpdate
import iap.IapLauncher
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Both PurchaseActions overrides, launchPurchase and isPremium, go through billingManager and
 * premiumState, which are built in the init blocks below.
 */
class PurchaseViewModel(context: Context) : PurchaseActions {

    companion object {
        /**
         * Java callers read this through instanceOrNull(), which may return null; getInstance() is
         * the non-null accessor.
         */
        @get:JvmName("instanceOrNull")
        var instance: PurchaseViewModel? = null

        /** Its initialize(context) makes [instance] at start. */
        @JvmField
        val defaults = IapLauncher

        /**
         * The !! throws NullPointerException if instance has not been set yet.
         */
        @JvmStatic
        fun getInstance(): PurchaseViewModel = instance!!

        /**
         * Writes the list, then checks for an event in a fixed priority: expiry with nothing to
         * report, a new purchase, a cancellation, a pending payment, then expiry again. Each
         * branch returns after posting, so at most one event fires per call.
         */
        fun saveAccountInfo(
            vm: PurchaseViewModel,
            purchases: List<ProductEntry>,
            newPurchase: PurchaseUpdate?
        ) {
            // The cache is read before the write at 76, so it still holds the previous list that
            // the expiry checks compare against.
            val cachedList = MiscUtils.parseProducts(com.bumptech.glide.getAccountInfo())

            val jsonArr = JSONArray()
            purchases.forEach { entry ->
                val obj = JSONObject().apply {
                    put("productId", entry.productId)
                    put("basePlanId", entry.basePlanId)
                    put("productType", entry.productType)
                    put("isAutoRenewal", entry.isAutoRenewal)
                    put("purchaseState", entry.purchaseState)
                    put("purchaseTime", entry.purchaseTime)
                    put("expiryTime", entry.expiryTime)
                    put("billingPeriod", entry.billingPeriod)
                    put("formattedPrice", entry.formattedPrice)
                    put("priceAmountMicros", entry.priceAmountMicros)
                    put("isPremium", entry.isPremium)
                }
                // Each element is added as a JSON string, not a nested object, so ACCOUNT_INFO
                // holds an array of strings.
                jsonArr.put(obj.toString())
            }
            val jsonStr = jsonArr.toString()
            Prefs.sharedPreferences.edit().putString("ACCOUNT_INFO", jsonStr).apply()

            // Example: the cache held one subscription whose expiryTime was yesterday.
            // filterLatest drops it, cachedLatest is empty, and SubscriptionExpire is posted.
            if (purchases.isEmpty() && newPurchase == null) {
                val cachedLatest = filterLatest(cachedList)
                if (cachedList.isNotEmpty() && cachedLatest.isEmpty())
                    vm.postEvent(AppLockState.SubscriptionExpire)
                return
            }

            val lastToken = Prefs.sharedPreferences.getString("TOKEN_PURCHASE_SUCCESS", "").toString()
            val purchaseToken = newPurchase?.purchaseToken

            // Comparing against the stored token makes the success event fire once per purchase
            // token. If a result repeats the same token, the call falls through to the checks
            // below.
            if (newPurchase != null && purchaseToken != lastToken) {
                vm.postEvent(AppLockState.SubscriptionSuccess)
                Prefs.sharedPreferences.edit()
                    .putString("TOKEN_PURCHASE_SUCCESS", purchaseToken ?: "")
                    .apply()
                return
            }

            // Cancellation
            val autoRenewalSubs = purchases.filter {
                // Counts subscriptions with auto-renew turned off.
                it.productType == BillingClient.ProductType.SUBS && !it.isAutoRenewal
            }
            val currentCount = autoRenewalSubs.size
            val savedCount = Prefs.sharedPreferences.getInt("CANCEL_SUBSCRIPTION_COUNT", 0)

            // Example: the saved count is 0 and one subscription has isAutoRenewal false. 1 > 0,
            // so 1 is stored and CancelPurchase is posted. The next call with the same list gives
            // 1 > 1, which is false, so nothing repeats. The stored count is only written when it
            // rises.
            if (currentCount > 0 && currentCount > savedCount) {
                Prefs.sharedPreferences.edit().putInt("CANCEL_SUBSCRIPTION_COUNT", currentCount).apply()
                vm.postEvent(AppLockState.CancelPurchase)
                return
            }

            // Pending / Failed payment
            val failedPayments = purchases.filter {
                // Both pending and unspecified states count as failed payments here.
                it.purchaseState == Purchase.PurchaseState.PENDING
                        || it.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE
            }
            if (failedPayments.isNotEmpty()) {
                val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    .format(Date(System.currentTimeMillis()))
                val lastShown = Prefs.sharedPreferences.getString("LAST_DATE_SHOW_PENDING", "").toString()
                // Equal date strings limit SubscriptionFailed to once per calendar day. On a day
                // it was already shown, control falls through to the expiry check.
                if (lastShown != today) {
                    Prefs.sharedPreferences.edit().putString("LAST_DATE_SHOW_PENDING", today).apply()
                    vm.postEvent(AppLockState.SubscriptionFailed)
                    return
                }
            }

            // Expire — fallback
            val latest = filterLatest(cachedList)
            // With an empty list and no new purchase the call already returned at 82. So this line
            // is only reached when newPurchase carries the same token as last time.
            if (purchases.isEmpty() && cachedList.isNotEmpty() && latest.isEmpty()) {
                vm.postEvent(AppLockState.SubscriptionExpire)
            }
        }

        /**
         * Fills gaps in fresh billing data from the cached entry. Lifetime entries come from the
         * fresh list, or from the cache when the fresh list is empty. The result passes through
         * filterLatest, so it holds at most one lifetime entry and one subscription.
         */
        fun mergePurchases(
            vm: PurchaseViewModel,
            lifetime: List<ProductEntry>,
            subscriptions: List<ProductEntry>
        ): ArrayList<ProductEntry> {
            val merged = ArrayList<ProductEntry>()

            // The cache is narrowed with filterLatest first. cachedLatest is then the first
            // remaining entry whose productId matches BillingUtils.subscriptionIds through
            // eq.m_2.l1.
            val cachedList = filterLatest(MiscUtils.parseProducts(com.bumptech.glide.getAccountInfo()))
            val cachedLatest = cachedList
                .firstOrNull { c -> BillingUtils.subscriptionIds.any { eq.m_2.l1(c.productId, it, false) } }
            // cachedOthers is whatever filterLatest kept from the cache that does not match a
            // subscription id.
            val cachedOthers = cachedList
                .filter { c -> !BillingUtils.subscriptionIds.any { eq.m_2.l1(c.productId, it, false) } }

            merged.addAll(if (lifetime.isNotEmpty()) lifetime else cachedOthers)

            if (subscriptions.isNotEmpty()) {
                merged.addAll(subscriptions.map { p ->
                    var finalProduct = p

                    if (cachedLatest != null) {
                        val isSameProductId = cachedLatest.productId == p.productId

                        val isSameBasePlan = cachedLatest.basePlanId == p.basePlanId

                        // A cached entry fills in a fresh subscription when either the product id
                        // or the base plan id matches.
                        if (isSameProductId || isSameBasePlan) {
                            val finalPrice =
                                if (p.priceAmountMicros == -1L) cachedLatest.priceAmountMicros else p.priceAmountMicros
                            val finalBillingPeriod = p.billingPeriod.ifEmpty { cachedLatest.billingPeriod }
                            val finalFormattedPrice = p.formattedPrice.ifEmpty { cachedLatest.formattedPrice }

                            // A fresh expiry of -1 means unknown, so the cached expiry is used
                            // instead.
                            val expiryTime = if (p.expiryTime == -1L) cachedLatest.expiryTime else p.expiryTime

                            // An already passed expiry is pushed forward by one billing period
                            val finalExpiryTime =
                                if (finalBillingPeriod.isNotEmpty() && expiryTime != 1L &&
                                    expiryTime < System.currentTimeMillis()
                                ) {
                                    // Example: expiryTime 1,000,000,000,000 with periodToDays
                                    // returning 30 adds 30 × 86,400,000 = 2,592,000,000, giving
                                    // 1,002,592,000,000. Only one period is added, so an expiry
                                    // more than one period in the past stays in the past.
                                    BillingUtils.periodToDays(finalBillingPeriod) * 86400000L + expiryTime
                                } else {
                                    expiryTime
                                }

                            // The rebuilt entry keeps the fresh ids, state, purchase time and
                            // isPremium, and takes only the gap-filled values from the cache.
                            finalProduct = ProductEntry(
                                p.productId, p.basePlanId, p.productType, p.isAutoRenewal, p.purchaseState,
                                p.purchaseTime,
                                finalExpiryTime,
                                finalBillingPeriod,
                                finalFormattedPrice,
                                finalPrice,
                                p.isPremium
                            )
                        }
                    }
                    finalProduct
                })
            } else {
                // When billing reports no subscriptions, the cached one survives only while its
                // expiryTime is not before now.
                if (cachedLatest != null && cachedLatest.expiryTime >= System.currentTimeMillis()) {
                    merged.add(cachedLatest)
                }
            }

            return filterLatest(merged)
        }

        // ─── query in-app purchases ───
        suspend fun queryInAppPurchases(
            vm: PurchaseViewModel,
            purchases: List<Purchase?>?
        ): List<ProductEntry> {
            // Both a null list and an empty list give an empty result.
            if (purchases.isNullOrEmpty()) return emptyList()
            val out = ArrayList<ProductEntry>()
            for (purchase in purchases) {
                if (purchase == null) continue
                // A purchase with no product ids is recorded under a fixed lifetime id.
                val pid = if (purchase.products.isNotEmpty())
                    purchase.products.first()
                else
                    "lifetime_iap_virus_cleaner"
                val repository = vm.billingManager.repository
                // The loop suspends on each lookup, so details are fetched one purchase after
                // another. A null result leaves formattedPrice empty and the price at 0.
                val detail = withContext(gq.l0_2.b) {
                    findProduct(repository, pid, BillingClient.ProductType.INAPP)
                }
                val price = detail?.oneTimePurchaseOfferDetails
                out.add(
                    ProductEntry(
                        productId       = pid,
                        basePlanId      = "",
                        productType     = BillingClient.ProductType.INAPP,
                        isAutoRenewal   = purchase.isAutoRenewing,
                        purchaseState   = purchase.purchaseState,
                        purchaseTime    = purchase.purchaseTime,
                        expiryTime      = -1L,
                        billingPeriod   = "",
                        formattedPrice  = price?.formattedPrice ?: "",
                        priceAmountMicros = price?.priceAmountMicros ?: 0L,
                        isPremium       = true
                    )
                )
            }
            return out
        }

        // ─── convert subscription purchases ───
        fun toSubscriptions(
            vm: PurchaseViewModel,
            list: List<Purchase?>?,
            selected: PurchaseRequest?
        ): List<ProductEntry> {
            // Every purchase in the list gets the pricing of the same selected request. That
            // request is the one launchPurchase stored in billingManager.selectedItem. Without a
            // request, both ids fall back to the purchase's first product, the period is empty,
            // and the price and expiry are -1.
            if (list.isNullOrEmpty()) return emptyList()
            val sub = ArrayList<ProductEntry>()
            for (s in list) {
                if (s == null) continue

                val pid = s.products.first()
                val pricingPhaseList = selected?.offerDetails?.pricingPhases?.pricingPhaseList
                // Takes the last pricing phase of the offer.
                val fallbackPricingPhase = pricingPhaseList?.get(pricingPhaseList.size - 1)
                val fallbackBillingPeriod = fallbackPricingPhase?.billingPeriod
                val fallbackPeriod = fallbackBillingPeriod?.let {
                    BillingUtils.periodToDays(it) * 86400000L
                }
                // Example: a purchaseTime of T with a 7-day period gives T + 604,800,000.
                val fallbackExpiryTime = if (fallbackPeriod != null) {
                    fallbackPeriod + s.purchaseTime
                } else {
                    -1L
                }

                sub.add(
                    ProductEntry(
                        productId       = selected?.productDetails?.productId ?: pid,
                        basePlanId      = selected?.basePlanId ?: pid,
                        productType     = BillingClient.ProductType.SUBS,
                        isAutoRenewal   = s.isAutoRenewing,
                        purchaseState   = s.purchaseState,
                        purchaseTime    = s.purchaseTime,
                        expiryTime      = fallbackExpiryTime,
                        billingPeriod   = fallbackBillingPeriod ?: "",
                        formattedPrice  = fallbackPricingPhase?.formattedPrice ?: "",
                        priceAmountMicros = fallbackPricingPhase?.priceAmountMicros ?: -1L,
                        isPremium       = true
                    )
                )
            }
            return sub
        }

        /**
         * Returns at most two entries, the lifetime entry first and then the subscription. A
         * subscription is kept when it has not expired or its expiry is -1. Null elements are
         * skipped, and input order decides which of several matches wins.
         */
        fun filterLatest(list: List<ProductEntry?>): ArrayList<ProductEntry> {
            val firstLifetime = list.filterNotNull().firstOrNull { p ->
                BillingUtils.lifetimeIds.any { id -> eq.m_2.l1(p.productId, id, false) }
            }
            val firstActiveSub = list.filterNotNull().firstOrNull { p ->
                BillingUtils.subscriptionIds.any { id -> eq.m_2.l1(p.productId, id, false) }
                        && (p.expiryTime >= System.currentTimeMillis() || p.expiryTime == -1L)
            }
            return ArrayList<ProductEntry>().apply {
                firstLifetime?.let { add(it) }
                firstActiveSub?.let { add(it) }
            }
        }
    }

    var count = 0

    val scope = com.bumptech.glide.createMainScope()

    val billingManager: BillingManager

    /**
     * Properties initialize in declaration order. This block must stay above 318, which reads
     * billingManager.
     */
    init {
        val manager = BillingManager()
        manager.context = context
        val repository = BillingRepository(context)
        manager.repository = repository
        manager.loadingStateFlow = repository.loadingState
        manager.purchaseListener = PurchaseListener(repository.productDetails, manager, 0)
        manager.subscriptionPurchases = repository.subscriptionPurchases
        manager.inAppPurchases = repository.inAppPurchases
        // purchaseResult and purchaseStateFlow are the same repository flow. The collector at 358,
        // eventSource and selection therefore all watch one source.
        manager.purchaseResult = repository.purchaseState
        manager.purchaseStateFlow = repository.purchaseState
        // The manager gets its own scope, separate from the view model's scope. launchPurchase
        // runs its billing flow there.
        manager.scope = com.bumptech.glide.createMainScope()
        val connection = manager.repository
        // Reconnection starts at construction on the repository's billingScope.
        connection.billingScope.launch(gq.l0_2.b) { ReconnectCoroutine(connection).invoke() }
        billingManager = manager
    }

    val _purchases = f1_2<List<ProductEntry>>(emptyList())
    @Suppress("UNCHECKED_CAST")
    private val purchases = f3.f_2.x0(_purchases as LiveData<Any?>, LambdaDispatcher(this, 1))

    /**
     * Despite its name, this is built from loadingStateFlow, not from the subscription purchases.
     */
    val subscriptions = rc.a_2.h(billingManager.loadingStateFlow)
    /**
     * Despite its name, this is built from purchaseListener.
     */
    val inAppPurchases = rc.a_2.h(billingManager.purchaseListener)

    private val _selectedItem = f1_2<PurchaseRequest?>(null)
    val selectedItem = _selectedItem
    val selection = rc.a_2.h(billingManager.purchaseStateFlow)
    /**
     * isPremium reads this value, and purchaseState exposes it under a second name.
     */
    val premiumState = f3.f_2.x0(purchases, StateMapper(1))

    /** Whether the user is premium, under the name the browser screen follows it by (true hides its ad card). */
    val purchaseState get() = premiumState

    private val eventSource = BillingEventSource(billingManager.purchaseStateFlow)
    /** The activity in front, where purchase results are shown; LifecycleCallbacks(purchaseFlow, 0) keeps it. */
    val purchaseFlow = f1_2<AppCompatActivity?>(null)
    val eventChannel = f1_2<AppLockState?>()

    init {
        // Pairs the activity in front with the latest event, so an event can be shown where the
        // user is.
        val combined = LiveDataUtils.combine(scope, purchaseFlow, eventChannel) { request, event ->
            Pair(request, event)
        }
        val observer = LiveDataObserver(this, 0)

        // Seeds the list from the cache before any billing result arrives, so premium state
        // reflects the last saved list at startup.
        _purchases.k(filterLatest(MiscUtils.parseProducts(com.bumptech.glide.getAccountInfo())))

        val applicationContext = context.applicationContext as Application
        // Registering on the Application lets purchaseFlow follow whichever activity is in front.
        applicationContext.registerActivityLifecycleCallbacks(LifecycleCallbacks(purchaseFlow, 0))

        // observeForever needs no lifecycle owner, so no activity's lifecycle removes this
        // observer.
        combined.observeForever(observer)

        scope.launch {
            // combine re-runs whenever either flow emits, using the latest value of both.
            billingManager.subscriptionPurchases.combine(billingManager.inAppPurchases) { subs, inApps ->
                val subscriptionEntries = toSubscriptions(this@PurchaseViewModel, subs, billingManager.selectedItem)
                val lifetimeEntries = queryInAppPurchases(this@PurchaseViewModel, inApps)
                mergePurchases(this@PurchaseViewModel, lifetimeEntries, subscriptionEntries)
            }.collect { merged ->
                _purchases.k(merged)
                // Passing null skips the success branch, so only cancellation, pending and expiry
                // checks apply to list updates.
                saveAccountInfo(this@PurchaseViewModel, merged, null)
            }
        }
        scope.launch {
            billingManager.purchaseResult.collect { result ->
                if (result != null) {
                    // Each non-null result is checked against the currently published list, which
                    // lets the token-based success event fire.
                    saveAccountInfo(this@PurchaseViewModel, _purchases.d() ?: emptyList(), result)
                }
            }
        }

        f3.f_2.Z(premiumState).f { StateMapper(2).invoke(it) }
    }

    override fun launchPurchase(activity: Activity, purchase: PurchaseRequest) {
        val manager = billingManager
        // Set before the flow starts so toSubscriptions can attach this offer's pricing when the
        // purchase arrives.
        manager.selectedItem = purchase
        manager.scope.launch { manager.repository.launchBillingFlow(activity, purchase.flowParams) }
    }

    /**
     * Comparing with == true makes a null or false value read as not premium.
     */
    override fun isPremium() = premiumState.d() == true

    // ── eventChannel helpers ─────────────────────────────────────────────────
    fun postEvent(event: AppLockState?) {
        // saveAccountInfo posts its events here, and the pair built at 335 joins each one with the
        // activity in front.
        eventChannel.k(event)
    }
}
