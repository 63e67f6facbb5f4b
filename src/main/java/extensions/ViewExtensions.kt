package extensions

import android.content.pm.PackageManager
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import adrequest.AdRequestParams
import ads.mediation.BannerAdView
import app.ui.ads.AdUtils
import app.ui.ads.BannerAdListener
import com.garterix.ads.mediation.adapter.BannerSize2
import java.util.concurrent.atomic.AtomicInteger

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Loads a banner for [adUnitId] (targeted at [contentUrl]) into this container; null when ads are off. */
fun FrameLayout.loadBannerAd(adUnitId: String, contentUrl: String): BannerAdView? {
    if (!AdUtils.isAdsEnabled()) return null
    return BannerAdView(context).apply {
        setAdUnitId(adUnitId)
        setAdSize(BannerSize2.ADAPTIVE)
        setAdListener(BannerAdListener(this@loadBannerAd, this, 0))
        loadAd(AdRequestParams().apply { keywords.add(contentUrl) })
    }
}

private val requestKeys = AtomicInteger()

/**
 * Asks for [permissions]: [grantAction] runs when all are granted, else [rejectAction] gets the
 * ones denied.
 */
fun FragmentActivity.requestPermissions(
    permissions: Array<String>,
    rejectAction: (Array<String>) -> Any?,
    grantAction: () -> Unit,
) {
    val key = "extensions.requestPermissions#" + requestKeys.incrementAndGet()
    var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
    launcher = activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
        launcher?.unregister()
        val denied = permissions.filter {
            result[it] != true && ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }
        if (denied.isEmpty()) grantAction() else rejectAction(denied.toTypedArray())
    }
    launcher.launch(permissions)
}
