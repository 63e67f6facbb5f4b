package app.suggestion

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.AdAdapter
import app.adconfig.AdConfig2
import app.databinding2.ItemHeaderBinding
import app.databinding2.RecyclerTextBinding
import app.databinding2.SuggestionSaleBinding
import app.databinding2.TextPanelBinding as TextCardBinding2
import app.diffcallback.MultiTypeDiffCallback
import app.enummap.ActionClickListener
import app.looping.CursorUtil
import app.ratedialog2.ListItem
import app.ratedialog2.RateItemAdapter
import model.AlbumItem
import app.ui.ads.AdUtils
import app.ui.holder.ActionViewHolder
import app.ui.holder.BannerViewHolder
import app.ui.holder.RatingViewHolder
import app.ui.holder.SuggestionSaleViewHolder
import com.bumptech.glide.Glide
import com.eliteantivirus.booster.applock.R
import h4.p_2
import u4.f_2

class SuggestionAdapter(context: FragmentActivity, private val listener: ActionListener) :
    AdAdapter<Any>(MultiTypeDiffCallback(16)) {

    private val context: Context = context

    /**
     * Any type other than 18, 19 or 20 falls back to a banner.
     */
    override fun getItemType(position: Int): Int {
        // The cast throws ClassCastException if the item at this position is not an AlbumItem.
        val item: AlbumItem = findItem(position) as AlbumItem
        return when (item.type) {
            18 -> ACTION_ITEM
            19 -> RATING_ITEM
            20 -> SALE_ITEM
            else -> BANNER_ITEM
        }
    }

    override fun createConfig(): AdConfig2 {
        return AdConfig2("00000000-0000-0000-0000-000000000000")
    }

    override fun prepareList(trackingData: List<Any>?): List<Any>? {
        // With ads disabled, an empty list is returned and no native ad items are created.
        return if (!AdUtils.isAdsEnabled) {
            emptyList<Any>()
        } else {
            trackingData?.size
            CursorUtil.createAdItems(context, 140f, 1, R.layout.native_suggest_small_holder, R.layout.native_suggest_small_item, 148)
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when (type) {
            BANNER_ITEM -> {
                val currentType = BannerViewHolder.VIEW_TYPE_BANNER
                // The let ignores currentType and only yields the inflate function reference, so
                // the branch alone picks the binding.
                val binding = currentType.let {
                    ItemHeaderBinding::inflate
                }
                BannerViewHolder(binding(LayoutInflater.from(parent.context), parent, false), listener)
            }
            RATING_ITEM -> {
                val currentType = RatingViewHolder.VIEW_TYPE_RATING
                val binding = currentType.let {
                    RecyclerTextBinding::inflate
                }
                RatingViewHolder(binding(LayoutInflater.from(parent.context), parent, false), listener)
            }
            SALE_ITEM -> {
                val currentType = SuggestionSaleViewHolder.VIEW_TYPE_SALE
                val binding = currentType.let {
                    SuggestionSaleBinding::inflate
                }
                SuggestionSaleViewHolder(binding(LayoutInflater.from(parent.context), parent, false), listener)
            }
            ACTION_ITEM -> {
                val currentType = ActionViewHolder.DEFAULT_TYPE
                val binding = currentType.let { TextCardBinding2::inflate }
                ActionViewHolder(binding(LayoutInflater.from(parent.context), parent, false), listener)
            }
            else -> throw IllegalArgumentException("AdapterSuggestion Do not support type $type")
        }
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException if the item is not an AlbumItem. Holders of other
        // types get no binding here.
        val item: AlbumItem = findItem(position) as AlbumItem
        when (holder) {
            is BannerViewHolder -> {
                val optionIcon: f_2 = f_2().c()
                holder.bannerItem.run {
                    Glide.with(root.context)
                        .load(item.iconUrl)
                        .L_2(optionIcon)
                        .k()
                        .diskCacheStrategy(p_2.c).into(iconImage)

                    actionText.text = item.actionText
                    titleText.text = item.title
                    descriptionText.text = item.description
                }
                // This replaces the listener left by a previous bind, so a recycled holder always
                // reports its current item.
                holder.itemView.setOnClickListener(
                    ActionClickListener(27, holder, item)
                )
            }
            is RatingViewHolder -> {
                holder.ratingItem.run {
                    val listView = listView
                    listView.setHasFixedSize(true)
                    // The rating options are laid out in a grid five columns wide.
                    listView.layoutManager = GridLayoutManager(root.context, 5)
                    // The adapter and list are set again on every bind, so a recycled holder shows
                    // the current options.
                    listView.adapter = holder.lazyHolder.value as RateItemAdapter
                    (holder.lazyHolder.value as RateItemAdapter).submitList(holder.ratingOptions as List<ListItem>)
                    // Resetting the listener on each bind keeps it tied to the item now shown.
                    titleText.setOnClickListener(
                        ActionClickListener(28, holder, item)

                    )
                }
            }
        }
    }

    companion object {
        /**
         * View type ids used only inside this adapter; they must stay distinct.
         */
        private const val RATING_ITEM = 1
        private const val ACTION_ITEM = 2
        private const val BANNER_ITEM = 3
        private const val SALE_ITEM = 4
    }
}
