package app.features.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.AdAdapter
import app.adconfig.AdConfig2
import common.AdsConfig
import app.antivirus.settings.ActionButtonMainModel
import app.antivirus.settings.HomeAction
import ads.mediation.NativeAdLoader as AdLoader
import app.callbacks.SelectorClickListener
import app.databinding2.CommonFanpageItemBinding
import app.databinding2.FeaturesAdsHolderItemBinding
import app.databinding2.FeaturesHeaderItemBinding
import app.databinding2.FeaturesNormalItemBinding
import app.imageload.ImageLoadOptions
import app.diffcallback.MultiTypeDiffCallback as FeatureDiffCallback
import app.features.ui.MainItemType as SectionConfig
import app.features.ui.FeatureClickHandler as ActionClickListener
import app.looping.CursorUtil
import app.ui.ads.AdUtils
import app.util.PrefsHelper as AppUtils
import com.bumptech.glide.Glide
import com.eliteantivirus.booster.applock.R

class FeaturesAdapter(
    val spanCount: Int,
    val clickListener: ActionClickListener
) : AdAdapter<ActionButtonMainModel>(
    FeatureDiffCallback(3)
) {
    lateinit var bindingHeader: FeaturesHeaderItemBinding
    lateinit var bindingNormal: FeaturesNormalItemBinding

    /**
     * type is checked before typeAction, so header and fanpage rows never become ad cells. Among
     * the rest, a nameActionId of -1 gives type -1 and everything else gives 0.
     */
    override fun getItemType(position: Int): Int {
        val it = getItem(position) as ActionButtonMainModel
        return when (it.type) {
            SectionConfig.HEADER -> 1
            SectionConfig.FANPAGE -> 2
            else -> when (it.typeAction) {
                HomeAction.ADS -> 3
                else -> when (it.nameActionId) {
                    -1 -> -1
                    else -> 0
                }
            }
        }
    }

    override fun createConfig(): AdConfig2 {
        return AdConfig2("YOUR_FEATURE_NATIVE_AD_ID")
    }

    /**
     * When ads can't be shown, this returns an empty list. Otherwise it returns grid ad items
     * built from fixed arguments, and the contents of list are not used.
     */
    override fun prepareList(list: List<ActionButtonMainModel>?): List<Any?> {
        return if (!AdUtils.canShowAds()) emptyList() else {
            val context = AdsConfig.appContext()
            list?.size
            CursorUtil.buildGridAdItems(
                context,
                64.0f,
                7,
                R.layout.native_feature_holder,
                R.layout.native_feature_item,
                20
            )
        }
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, index: Int) {
        when (holder) {
            is FeatureItemHolder -> {
                val h = holder

                val item = h.adapter.getItem(index) as ActionButtonMainModel
                // The row height comes from the holder, which was built with spanCount.
                h.itemView.layoutParams.height = h.height

                val bindings = h.binding

                bindings.parentItem.apply {
                    // densityDpi / 160 is pixels per dp, so the elevation is 4dp. For example, at
                    // 480 dpi it is 3 × 4 = 12 px.
                    elevation =
                        context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 4
                }

                AppUtils.setRoundedBackground(
                    bindings.parentItem,
                    item.type
                )

                Glide.with(h.itemView.context.applicationContext).load(item.resIcon)
                    .diskCacheStrategy(ImageLoadOptions.CACHE_STRATEGY).C().centerCrop().into(bindings.icon)

                // VPN_FREE ignores nameActionId and shows fixed text in which the "(AD)" part is
                // red.
                if (item.typeAction == HomeAction.VPN_FREE) {
                    val vpnFreeText = "VPN Free (AD)"
                    val colorSpan = ForegroundColorSpan(Color.RED)

                    val spannable = SpannableString(vpnFreeText)
                    // "VPN Free " is 9 characters long, so the span runs from 9 to 13 and covers
                    // exactly "(AD)".
                    val startIndex = vpnFreeText.indexOf("(AD)")
                    val endIndex = startIndex + "(AD)".length

                    spannable.setSpan(
                        colorSpan,
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    bindings.title.text = spannable
                } else {
                    bindings.title.text =
                        bindings.root.context.resources.getString(item.nameActionId)
                }

                // The badge is hidden on every bind, so a recycled row never keeps a visible
                // badge.
                bindings.badge.visibility = View.GONE

                bindings.button.setOnClickListener(
                    SelectorClickListener(
                        14,
                        h.adapter,
                        item
                    )
                )
            }

            is HeaderViewHolder -> {
                val h1 = holder
                val item = h1.adapter.getItem(index) as ActionButtonMainModel

                // A null headerNameId leaves the label with whatever text the view already had.
                val headerNameId = item.headerNameId
                if (headerNameId != null) {
                    val binding = h1.binding
                    binding.label.text = binding.root.context.resources.getString(headerNameId)
                }
            }

            is NormalViewHolder -> {
                val h2 = holder
                val item = h2.adapter.getItem(index) as ActionButtonMainModel

                h2.itemView.layoutParams.height = h2.height
                val bindings = h2.binding
                bindings.parentItem.apply {
                    elevation =
                        context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 4
                }
                AppUtils.setRoundedBackground(bindings.parentItem, item.type)
                bindings.button.setBackgroundColor(Color.TRANSPARENT)
            }

            is FeatureAdsViewHolder -> {
                val h = holder
                val item = getItem(index) as ActionButtonMainModel
                val lp = h.itemView.layoutParams
                lp.height = h.height

                h.binding.apply {
                    // The card shares the item's layout params object, so it takes the height set
                    // just above.
                    cardLayout.layoutParams = lp
                    val pxPerDp =
                        root.context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
                    cardLayout.elevation = pxPerDp * 4
                    AppUtils.setRoundedBackground(cardLayout, item.type)
                    // A load is requested on every bind of this holder, and the holder itself
                    // receives the result.
                    if (AdUtils.canShowAds()) {
                        AdLoader.load(
                            root.context,
                            "YOUR_FEATURE_BUTTON_NATIVE_AD_ID",
                            h
                        )
                    }
                }
            }
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                // bindingHeader and bindingNormal only ever hold the most recently inflated
                // binding. Each holder keeps its own.
                bindingHeader =
                    FeaturesHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(this, bindingHeader)
            }

            2 -> FanpageViewHolder(CommonFanpageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            3 -> FeatureAdsViewHolder(
                FeaturesAdsHolderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                spanCount
            )

            else -> {
                bindingNormal =
                    FeaturesNormalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Types -1 and 0 share the normal layout. Type -1 gets NormalViewHolder, which
                // only styles the card and sets no icon, title or click.
                if (viewType == -1) {
                    NormalViewHolder(this, bindingNormal, spanCount)
                } else {
                    FeatureItemHolder(this, bindingNormal, spanCount)
                }
            }
        }
    }
}
