package app.billing2

import ads.ADAdmob
import ads.ADIronSource
import ads.showAD
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MediatorLiveData
import billing.BillingClientBase
import billing.BillingClientImpl
import billing.BillingEvents
import billing.BillingParams
import billing.BillingResults
import billing.PurchaseRunnable
import billing.RetryRunnable
import billing.SubscriptionItem
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.SkuDetails
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.intro.IntroDialogFragment
import com.example.antivirus.applock.clean.functions.main.screens.SplashScreen
import com.google.android.gms.internal.play_billing.zzan
import com.google.android.gms.internal.play_billing.zzb
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One callable whose behaviour is picked by kind. The three constructor arguments are cast
 * differently in each branch, so passing the wrong types for a kind throws ClassCastException
 * inside invoke.
 */
class BillingLaunchAction(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * value is cast per branch. For kinds 0 to 2 it must be a Boolean, otherwise the cast throws.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val client = firstArg as BillingClientBase
                val activity = secondArg as Activity
                val params = thirdArg as BillingParams
                val shouldStart = value as Boolean
                // When false, only a toast is shown and nothing is logged or delivered.
                if (shouldStart) {
                    val billingClientImpl = client as BillingClientImpl
                    // These checks run in a fixed order and the first failing one ends the launch.
                    // Here the event is only logged; deliverResult is not called on this path.
                    if (billingClientImpl.listenerHolder == null || billingClientImpl.listenerHolder!!.listener == null) {
                        billingClientImpl.logEvent(
                            BillingEvents.create(
                                12,
                                2,
                                BillingResults.listenerNotSet
                            )
                        )
                    } else if (!billingClientImpl.isReady()) {
                        val common = BillingResults.serviceDisconnected
                        billingClientImpl.logEvent(
                            BillingEvents.create(
                                2,
                                2,
                                common
                            )
                        )
                        billingClientImpl.deliverResult(common)
                    } else {
                        // This is a separate list filled from params. The size checks, the loops
                        // and the index reads below all use this list.
                        val skuDetailsList = arrayListOf<SkuDetails>().apply {
                            addAll(params.skuDetailsList)
                        }
                        // The primary item comes from skuDetailsList if it has one, otherwise from
                        // productParamsList. If both are empty, the !! below throws.
                        val skuDetails = zzan.zza(skuDetailsList, null) as SkuDetails?
                        val subscriptionItem = zzan.zza(params.productParamsList, null) as SubscriptionItem?
                        val skuType: String
                        val oldSkuType: String
                        // Whatever the names say, skuType holds the sku or product id and
                        // oldSkuType holds the item type. Both are handed to the runnables below.
                        if (skuDetails != null) {
                            skuType = skuDetails.sku
                            oldSkuType = skuDetails.type
                        } else {
                            skuType = subscriptionItem!!.productDetails.productId
                            oldSkuType = subscriptionItem.productDetails.productType
                        }
                        // A subscription purchase is refused here, before any extra-param or
                        // multi-item check, when the client lacks subscription support.
                        if (oldSkuType == "subs" && !billingClientImpl.subscriptionsSupported) {
                            zzb.zzk("BillingClient", "Current client doesn't support subscriptions.")
                            val common = BillingResults.subscriptionsNotSupported
                            billingClientImpl.logEvent(
                                BillingEvents.create(
                                    9,
                                    2,
                                    common
                                )
                            )
                            billingClientImpl.deliverResult(common)

                        } else {
                            // If any of these is set, the request needs extra params. A
                            // prorationMode of 0 counts as unset, as do null ids and false flags.
                            // When this is true and the client lacks extra-param support, the
                            // request falls to the else branch that reports
                            // extraParamsNotSupported.
                            val hasExtraParams =
                                params.accountId != null || params.profileId != null || params.updateParams.externalTransactionId != null || params.updateParams.prorationMode != 0 || params.extraFlowFlag || params.offerPersonalized
                            if (!hasExtraParams || billingClientImpl.extraParamsSupported) {
                                // Only the size of skuDetailsList is counted here. For example, 2
                                // SkuDetails on a client without multi-item support fails with
                                // multiItemNotSupported.
                                if (skuDetailsList.size > 1 && !billingClientImpl.multiItemSupported) {
                                    zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.")
                                    val common =
                                        BillingResults.multiItemNotSupported
                                    billingClientImpl.logEvent(
                                        BillingEvents.create(
                                            19,
                                            2,
                                            common
                                        )
                                    )
                                    billingClientImpl.deliverResult(common)
                                } else if (!params.productParamsList.isEmpty() && !billingClientImpl.productDetailsSupported) {
                                    zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                                    val common =
                                        BillingResults.productDetailsNotSupported
                                    billingClientImpl.logEvent(
                                        BillingEvents.create(
                                            20,
                                            2,
                                            common
                                        )
                                    )
                                    billingClientImpl.deliverResult(common)

                                } else {
                                    val future2: Future<*>?
                                    var responseCode: Int
                                    // Without extra-param support, no bundle is built. A
                                    // RetryRunnable with 3 is queued instead, and 80 becomes the
                                    // event code logged if the future yields a null bundle.
                                    if (!billingClientImpl.extraParamsSupported) {
                                        future2 = billingClientImpl.runAsync(
                                            RetryRunnable(
                                                billingClientImpl,
                                                skuType,
                                                oldSkuType,
                                                3
                                            ), 5000, null, billingClientImpl.handler
                                        )
                                        responseCode = 80
                                    } else {
                                        val pendingPurchases = billingClientImpl.pendingPurchasesSupported
                                        val pendingSubscriptions = billingClientImpl.pendingSubscriptionsSupported
                                        val pendingPurchaseSupport = billingClientImpl.pendingPurchaseSupport
                                        val pendingEnabled = pendingPurchaseSupport.enabled
                                        val pendingSubscriptionsEnabled = pendingPurchaseSupport.subscriptionsEnabled
                                        val alternativeBilling = billingClientImpl.alternativeBillingEnabled
                                        val libraryVersion = billingClientImpl.libraryVersion
                                        // This bundle is handed to PurchaseRunnable below.
                                        // Optional keys are added only when they have a value, so
                                        // a missing key stands for "not set".
                                        val bundle = Bundle()
                                        bundle.putString(
                                            "playBillingLibraryVersion",
                                            libraryVersion
                                        )
                                        // 0 is treated as "not set", matching the hasExtraParams
                                        // test above.
                                        if (params.updateParams.prorationMode != 0) {
                                            bundle.putInt("prorationMode", params.updateParams.prorationMode)
                                        }
                                        if (!TextUtils.isEmpty(params.accountId)) {
                                            bundle.putString("accountId", params.accountId)
                                        }
                                        if (!TextUtils.isEmpty(params.profileId)) {
                                            bundle.putString("obfuscatedProfileId", params.profileId)
                                        }
                                        if (params.offerPersonalized) {
                                            bundle.putBoolean(
                                                "isOfferPersonalizedByDeveloper",
                                                true
                                            )
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putStringArrayList(
                                                "skusToReplace", arrayListOf<String?>(null)
                                            )
                                        }
                                        if (!TextUtils.isEmpty(params.updateParams.oldPurchaseToken)) {
                                            bundle.putString(
                                                "oldSkuPurchaseToken",
                                                params.updateParams.oldPurchaseToken
                                            )
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("oldSkuPurchaseId", null)
                                        }
                                        if (!TextUtils.isEmpty(params.updateParams.externalTransactionId)) {
                                            bundle.putString(
                                                "originalExternalTransactionId",
                                                params.updateParams.externalTransactionId
                                            )
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("paymentsPurchaseParams", null)
                                        }
                                        // Each pending flag is sent only when the client supports
                                        // it and pendingPurchaseSupport also enables it.
                                        if (pendingPurchases && pendingEnabled) {
                                            bundle.putBoolean("enablePendingPurchases", true)
                                        }
                                        if (pendingSubscriptions && pendingSubscriptionsEnabled) {
                                            bundle.putBoolean(
                                                "enablePendingPurchaseForSubscriptions",
                                                true
                                            )
                                        }
                                        if (alternativeBilling) {
                                            bundle.putBoolean(
                                                "enableAlternativeBilling",
                                                true
                                            )
                                        }
                                        // The key names are held in locals because offerIdTokens
                                        // is tested again after both branches to decide whether
                                        // offer-token support is needed.
                                        val offerTypes = "SKU_OFFER_TYPE_LIST"
                                        val offerIdTokens = "SKU_OFFER_ID_TOKEN_LIST"
                                        val offerIds = "SKU_OFFER_ID_LIST"
                                        // There are two mutually exclusive sources. SkuDetails are
                                        // used if any are present; otherwise productParamsList
                                        // fills the bundle.
                                        if (!skuDetailsList.isEmpty()) {
                                            val detailsTokens = ArrayList<String>()
                                            val arrayList3 = ArrayList<String>()
                                            val arrayList4 = ArrayList<String>()
                                            val integerList = ArrayList<Int>()
                                            val arrayList2 = ArrayList<String>()
                                            var hasOfferIdToken = false
                                            var hasOfferId = false
                                            var hasOfferType = false
                                            var hasDocId = false
                                            // Every SkuDetails adds exactly one entry to each
                                            // offer and docid list, even if that entry is empty,
                                            // so index i always matches skuDetailsList[i]. Each
                                            // list is put only if at least one entry is non-empty
                                            // or non-zero. For example, two skus where only the
                                            // second has offer_id "x" give SKU_OFFER_ID_LIST =
                                            // ["", "x"].
                                            for (skuDetail in skuDetailsList) {
                                                if (!skuDetail.b.optString("skuDetailsToken")
                                                        .isEmpty()
                                                ) {
                                                    // Unlike the offer lists, empty tokens are skipped
                                                    // here, so this list can be shorter than
                                                    // skuDetailsList.
                                                    detailsTokens.add(skuDetail.b.optString("skuDetailsToken"))
                                                }
                                                val optStrings1 = skuDetail.b.optString("offerIdToken")
                                                // When "offerIdToken" is empty, the older
                                                // "offer_id_token" key is tried next.
                                                val offerIdToken = if (optStrings1.isEmpty()) {
                                                    skuDetail.b.optString("offer_id_token")
                                                } else optStrings1
                                                val offerId = skuDetail.b.optString("offer_id")
                                                val offerType = skuDetail.b.optInt("offer_type")
                                                val serializedDocId =
                                                    skuDetail.b.optString("serializedDocid")
                                                arrayList3.add(offerIdToken)
                                                hasOfferIdToken = hasOfferIdToken or !TextUtils.isEmpty(offerIdToken)
                                                arrayList4.add(offerId)
                                                hasOfferId = hasOfferId or !TextUtils.isEmpty(offerId)
                                                integerList.add(offerType)
                                                hasOfferType = hasOfferType or (offerType != 0)
                                                hasDocId = hasDocId or !TextUtils.isEmpty(serializedDocId)
                                                arrayList2.add(serializedDocId)
                                            }

                                            if (detailsTokens.isNotEmpty()) {
                                                bundle.putStringArrayList(
                                                    "skuDetailsTokens",
                                                    detailsTokens
                                                )
                                            }
                                            if (hasOfferIdToken) {
                                                bundle.putStringArrayList(offerIdTokens, arrayList3)
                                            }
                                            if (hasOfferId) {
                                                bundle.putStringArrayList(offerIds, arrayList4)
                                            }
                                            if (hasOfferType) {
                                                bundle.putIntegerArrayList(offerTypes, integerList)
                                            }
                                            if (hasDocId) {
                                                bundle.putStringArrayList(
                                                    "SKU_SERIALIZED_DOCID_LIST",
                                                    arrayList2
                                                )
                                            }
                                            // The first SkuDetails is the primary item, so only
                                            // indexes 1 and up go into additionalSkus. For
                                            // example, 3 SkuDetails give 2 additional skus and 2
                                            // types, kept in the same order.
                                            if (skuDetailsList.size > 1) {
                                                val additionalSkus = ArrayList<String>(skuDetailsList.size - 1)
                                                val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
                                                for (i4 in 1 until skuDetailsList.size) {
                                                    additionalSkus.add(skuDetailsList[i4].sku)
                                                    additionalSkuTypes.add(skuDetailsList[i4].type)
                                                }
                                                bundle.putStringArrayList(
                                                    "additionalSkus",
                                                    additionalSkus
                                                )
                                                bundle.putStringArrayList(
                                                    "additionalSkuTypes",
                                                    additionalSkuTypes
                                                )
                                            }
                                        } else {
                                            // In the product path, one offer token is added per
                                            // item and the key is always put. Because of that, the
                                            // offer-token support check below always applies to
                                            // this path.
                                            val items = params.productParamsList
                                            val additionalSkus = ArrayList<String>(items.size - 1)
                                            val additionalSkuTypes = ArrayList<String>(items.size - 1)
                                            val detailsTokens = arrayListOf<String>()
                                            val offerTokens = arrayListOf<String>()
                                            val docIds = arrayListOf<String>()
                                            for (i3 in items.indices) {
                                                val subscriptionItems = items[i3]
                                                val subscriptionItem1 = subscriptionItems.productDetails
                                                if (subscriptionItem1.detailsToken.isNotEmpty()) {
                                                    detailsTokens.add(subscriptionItem1.detailsToken)
                                                }
                                                offerTokens.add(subscriptionItems.offerToken)
                                                // Empty docids are skipped, so docIds may not line
                                                // up with the items by index.
                                                if (!TextUtils.isEmpty(subscriptionItem1.serializedDocId)) {
                                                    docIds.add(subscriptionItem1.serializedDocId)
                                                }
                                                // Index 0 is the primary product, already described
                                                // by skuType and oldSkuType.
                                                if (i3 > 0) {
                                                    additionalSkus.add(items[i3].productDetails.productId)
                                                    additionalSkuTypes.add(items[i3].productDetails.productType)
                                                }
                                            }
                                            bundle.putStringArrayList(
                                                offerIdTokens,
                                                offerTokens
                                            )
                                            if (detailsTokens.isNotEmpty()) {
                                                bundle.putStringArrayList(
                                                    "skuDetailsTokens",
                                                    detailsTokens
                                                )
                                            }
                                            if (docIds.isNotEmpty()) {
                                                bundle.putStringArrayList(
                                                    "SKU_SERIALIZED_DOCID_LIST",
                                                    docIds
                                                )
                                            }
                                            if (additionalSkus.isNotEmpty()) {
                                                bundle.putStringArrayList(
                                                    "additionalSkus",
                                                    additionalSkus
                                                )
                                                bundle.putStringArrayList(
                                                    "additionalSkuTypes",
                                                    additionalSkuTypes
                                                )
                                            }

                                        }
                                        // This returns before anything is queued, so no future is
                                        // created and the try block below never runs.
                                        if (bundle.containsKey(offerIdTokens) && !billingClientImpl.offerTokensSupported) {
                                            val common = BillingResults.offerTokensNotSupported
                                            billingClientImpl.logEvent(
                                                BillingEvents.create(
                                                    21,
                                                    2,
                                                    common
                                                )
                                            )
                                            billingClientImpl.deliverResult(common)
                                            return
                                        } else {
                                            var skuPackageNameSet = false
                                            // The package name is looked up in SkuDetails first,
                                            // then in the product details JSON. skuPackageNameSet
                                            // feeds the choice of code below.
                                            if (skuDetails != null && !TextUtils.isEmpty(
                                                    skuDetails.b.optString("packageName")
                                                )
                                            ) {
                                                bundle.putString(
                                                    "skuPackageName",
                                                    skuDetails.b.optString("packageName")
                                                )
                                                skuPackageNameSet = true
                                            } else if (subscriptionItem != null && !TextUtils.isEmpty(
                                                    subscriptionItem.productDetails.json.optString("packageName")
                                                )
                                            ) {
                                                bundle.putString(
                                                    "skuPackageName",
                                                    subscriptionItem.productDetails.json.optString("packageName")
                                                )
                                                skuPackageNameSet = true
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("accountName", null)
                                            }
                                            // The proxy package is read from the launching
                                            // activity's intent. If its version can't be found,
                                            // the bundle gets "package not found" instead of the
                                            // launch being aborted.
                                            val intent = activity.intent
                                            if (intent == null) {
                                                zzb.zzk("BillingClient", "Activity's intent is null.")
                                            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                val proxyPackage = intent.getStringExtra("PROXY_PACKAGE")
                                                bundle.putString(
                                                    "proxyPackage",
                                                    proxyPackage
                                                )
                                                try {
                                                    bundle.putString(
                                                        "proxyPackageVersion",
                                                        billingClientImpl.context.packageManager.getPackageInfo(
                                                            proxyPackage!!,
                                                            0
                                                        ).versionName
                                                    )
                                                } catch (e: PackageManager.NameNotFoundException) {
                                                    bundle.putString(
                                                        "proxyPackageVersion",
                                                        "package not found"
                                                    )
                                                }
                                            }
                                            // The first matching case wins: the product-details
                                            // path, then a set package name, then pending-purchase
                                            // support, and 6 otherwise. This value goes to
                                            // PurchaseRunnable.
                                            responseCode =
                                                if (billingClientImpl.productDetailsSupported && params.productParamsList.isNotEmpty()) {
                                                    17
                                                } else if (billingClientImpl.packageNameSupported && skuPackageNameSet) {
                                                    15
                                                } else if (billingClientImpl.pendingPurchasesSupported) {
                                                    9
                                                } else {
                                                    6
                                                }
                                            future2 = billingClientImpl.runAsync(
                                                PurchaseRunnable(
                                                    billingClientImpl,
                                                    responseCode,
                                                    skuType,
                                                    oldSkuType,
                                                    params,
                                                    bundle
                                                ), 5000, null, billingClientImpl.handler
                                            )
                                            // After the hand-off, responseCode is reused as the
                                            // event code logged when the future returns a null
                                            // bundle.
                                            responseCode = 78
                                        }
                                    }

                                    try {
                                        // A null future from runAsync is reported as
                                        // serviceDisconnected.
                                        if (future2 == null) {
                                            val common = BillingResults.serviceDisconnected
                                            billingClientImpl.logEvent(
                                                BillingEvents.create(
                                                    25,
                                                    2,
                                                    common
                                                )
                                            )
                                            billingClientImpl.deliverResult(common)
                                        } else {
                                            // This blocks the calling thread for up to 5000 ms. A
                                            // timeout lands in the TimeoutException handler below.
                                            val buyIntentBundle = future2.get(5000, TimeUnit.MILLISECONDS) as Bundle?
                                            val responseCodeZzb = zzb.zzb(buyIntentBundle, "BillingClient")
                                            val debugMessage = zzb.zzg(buyIntentBundle, "BillingClient")
                                            if (responseCodeZzb != 0) {
                                                zzb.zzk(
                                                    "BillingClient",
                                                    "Unable to buy item, Error response code: ".plus(
                                                        responseCodeZzb
                                                    )
                                                )
                                                val failure = BillingResults.of(
                                                    responseCodeZzb,
                                                    debugMessage
                                                )
                                                // The event code is 23 when a bundle came back,
                                                // otherwise 80 or 78 depending on the path taken
                                                // above.
                                                billingClientImpl.logEvent(
                                                    BillingEvents.create(
                                                        if (buyIntentBundle != null) 23 else responseCode,
                                                        2,
                                                        failure
                                                    )
                                                )
                                                billingClientImpl.deliverResult(failure)
                                            } else {
                                                // The PendingIntent is forwarded under the same
                                                // "BUY_INTENT" key, and ProxyBillingActivity is
                                                // started from the caller's activity.
                                                val proxyIntent = Intent(
                                                    activity,
                                                    ProxyBillingActivity::class.java
                                                )
                                                proxyIntent.putExtra(
                                                    "BUY_INTENT",
                                                    buyIntentBundle!!.getParcelable<PendingIntent>("BUY_INTENT")
                                                )
                                                activity.startActivity(proxyIntent)
                                            }
                                        }
                                    } catch (e: TimeoutException) {
                                        zzb.zzl(
                                            "BillingClient",
                                            "Time out while launching billing flow. Try to reconnect",
                                            e
                                        )
                                        val common = BillingResults.timedOut
                                        billingClientImpl.logEvent(
                                            BillingEvents.create(
                                                4,
                                                2,
                                                common
                                            )
                                        )
                                        billingClientImpl.deliverResult(common)
                                    } catch (e: CancellationException) {
                                        zzb.zzl(
                                            "BillingClient",
                                            "Time out while launching billing flow. Try to reconnect",
                                            e
                                        )
                                        val common = BillingResults.timedOut
                                        billingClientImpl.logEvent(
                                            BillingEvents.create(
                                                4,
                                                2,
                                                common
                                            )
                                        )
                                        billingClientImpl.deliverResult(common)
                                    } catch (e: Exception) {
                                        zzb.zzl(
                                            "BillingClient",
                                            "Exception while launching billing flow. Try to reconnect",
                                            e
                                        )
                                        val common = BillingResults.serviceDisconnected
                                        billingClientImpl.logEvent(
                                            BillingEvents.create(
                                                5,
                                                2,
                                                common
                                            )
                                        )
                                        billingClientImpl.deliverResult(common)
                                    }


                                }
                            } else {
                                zzb.zzk(
                                    "BillingClient",
                                    "Current client doesn't support extra params for buy intent."
                                )
                                val common = BillingResults.extraParamsNotSupported
                                billingClientImpl.logEvent(
                                    BillingEvents.create(
                                        18,
                                        2,
                                        common
                                    )
                                )
                                billingClientImpl.deliverResult(common)

                            }
                        }
                    }
                } else Toast.makeText(activity, R.string.service_unavailable, Toast.LENGTH_SHORT).show()
            }
            1 -> {
                val callback = firstArg as () -> Unit
                val introDialogFragment = secondArg as IntroDialogFragment
                val activity = thirdArg as FragmentActivity
                val isAdFree = value as Boolean
                // When ad-free, the callback runs at once. Otherwise nextInt(2, 5) yields 2, 3 or
                // 4 with equal chance, and 4 falls to the else branch. Each ad call is passed the
                // callback and 1.
                if (isAdFree)
                    callback.invoke()
                else when (Random.nextInt(2, 5)) {
                    2 -> {
                        activity.showAD(callback, 1)
                    }
                    3 -> {
                        activity.ADAdmob(callback, 1)
                    }
                    else -> {
                        activity.ADIronSource(callback, 1)
                    }
                }
            }
            // This matches kind 1 except that secondArg is cast to SplashScreen.
            2 -> {
                val callback = firstArg as () -> Unit
                val splashScreen = secondArg as SplashScreen
                val activity = thirdArg as FragmentActivity
                val isAdFree = value as Boolean
                if (isAdFree)
                    callback.invoke()
                else when (Random.nextInt(2, 5)) {
                    2 -> {
                        activity.showAD(callback, 1)
                    }
                    3 -> {
                        activity.ADAdmob(callback, 1)
                    }
                    else -> {
                        activity.ADIronSource(callback, 1)
                    }
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here. mapFunction runs in a coroutine in
                // scope, and its result is posted to result.
                val scope = firstArg as CoroutineScope
                val result = secondArg as MediatorLiveData<Any?>
                val mapFunction = thirdArg as suspend (Any?) -> Any?
                scope.launch {
                    // postValue may be called off the main thread. If several values are posted
                    // before dispatch, observers only see the last one.
                    result.postValue(mapFunction(value))
                }
            }
        }
    }
}
