package com.bumptech.glide

import ads.mediation.BannerAdView
import android.graphics.Path
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.Debug
import androidx.core.graphics.PathParser
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.liveData
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.ads.BannerAdListener
import app.ui.ads.AdUtils
import com.eliteantivirus.booster.applock.R as AppR
import com.garterix.ads.mediation.adapter.BannerSize2
import kotlin.reflect.KClass

/**
 * R8-merged helper class: R = a Fragment's view-model lazy (createViewModelLazy), I = a banner
 * loading into a container (null while ads are off), g0 = liveData { }, a0 = a view's debug name,
 * Q = a Path from SVG path data.
 */
object d_2 {
    @JvmStatic
    fun <VM : ViewModel> R(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> Any,
        extrasProducer: () -> CreationExtras,
        factoryProducer: (() -> Any)?
    ): ViewModelLazy<VM> = ViewModelLazy(
        viewModelClass,
        // The merged producers (ViewModelStoreProvider) answer Any: a store, or a factory by kind.
        { storeProducer() as ViewModelStore },
        { (factoryProducer?.invoke() ?: fragment.defaultViewModelProviderFactory) as ViewModelProvider.Factory },
        extrasProducer
    )

    /** As [I] for a container typed as a plain view; it must be a FrameLayout. */
    @JvmStatic
    fun I(container: View, adUnitId: String, contentUrl: String): BannerAdView? = I(container as FrameLayout, adUnitId, contentUrl)

    /** As AdUtils.loadBanner, returning the banner so its screen can destroy it; the mediation layer takes no content URL. */
    @JvmStatic
    fun I(container: FrameLayout, adUnitId: String, contentUrl: String): BannerAdView? {
        if (!AdUtils.isAdsEnabled()) return null
        container.j0(LayoutInflater.from(container.context).inflate(AppR.layout.banner_loading_item, container, false))
        return BannerAdView(container.context).apply {
            setAdUnitId(adUnitId)
            setAdSize(BannerSize2.ADAPTIVE)
            setAdListener(BannerAdListener(container, this, 0))
            loadAd(null)
        }
    }

    @JvmStatic
    fun <T> g0(block: suspend LiveDataScope<T>.() -> Unit): LiveData<T> = liveData(block = block)

    @JvmStatic
    fun a0(view: View): String = Debug.getName(view)

    @JvmStatic
    fun Q(pathData: String): Path = PathParser.createPathFromPathData(pathData)
}

/** Makes [view] the only child of this frame. */
fun FrameLayout.j0(view: View, params: ViewGroup.LayoutParams? = null) {
    removeAllViews()
    if (params == null) addView(view) else addView(view, params)
}
