/*
 * Shows duplicate photo results as a list of header rows and photo-group rows, where each group
 * row holds its own three-column grid driven by a PriveLioAdapter. A full bind in h builds that
 * grid and stores its adapter on the holder. A bind with payload 1 in i only pushes new data into
 * the stored adapter, so a holder must get a full bind first. g works out from group sizes and
 * screen size whether ad slots are returned, and where the first one falls.
 */
package app.duplicate.ui

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.t0_2
import common.AdsConfig
import app.diffing.ItemDiffCallback
import app.looping.ListAdSlots as AdsLoader
import app.model.DuplicateHeaderItem
import app.model.DuplicateItem
import app.model.DuplicatePhotoGroup
import app.ui.ads.AdUtils
import app.viewmodel.DuplicateViewModel
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.MyApplication

class DuplicateAdapter(val viewModel: DuplicateViewModel, activity: FragmentActivity) : t0_2<DuplicateItem, RecyclerView.ViewHolder>(ItemDiffCallback(28) as DiffUtil.ItemCallback<DuplicateItem>, 1) {
    val context: Context = activity
    private val headerViewType = 1
    /**
     * Pixel width of one grid cell: the screen width less 16 dp, split into three; at 1080 px wide
     * and 480 dpi, 16 dp is 48 px, so a cell is (1080 - 48) / 3 = 344 px.
     */
    val itemSize =
        (Resources.getSystem().displayMetrics.widthPixels - (16f * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT))) / 3

    override fun f(position: Int): Int {
        // Header items get view type 1 and all others 0, which is what j switches on.
        val type = if (e(position) is DuplicateHeaderItem) headerViewType else 0
        return type
    }

    override fun h(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DuplicateNormalViewHolder) {
            val buttonViewHolder = holder as DuplicateNormalViewHolder
            val adapter = buttonViewHolder.owner
            val item = adapter.e(position) as DuplicatePhotoGroup
            buttonViewHolder.photoGroup = item

            // Every full bind makes a new layout and child adapter for the row; storing the
            // adapter in adapterPhoto is what lets the payload path reuse it.
            val layoutManager = GridLayoutManager(adapter.context, 3)
            val photoAdapter = PriveLioAdapter(adapter.viewModel, adapter.context, holder, adapter.itemSize)
            buttonViewHolder.adapterPhoto = photoAdapter
            buttonViewHolder.recyclerView.layoutManager = layoutManager
            buttonViewHolder.recyclerView.adapter = photoAdapter

            photoAdapter.k(item.photos)
        } else if (holder is DuplicateHeaderViewHolder) {
            val headerViewHolder = holder as DuplicateHeaderViewHolder
            val item = e(position) as DuplicateHeaderItem

            headerViewHolder.selectedCount.text = item.selectedCount.toString()
            headerViewHolder.totalCount.text = item.totalCount.toString()
        }
    }

    override fun i(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = e(position)
        // Payload 1 means only content changed, so group rows hand the new photos to their
        // existing child adapter and headers rewrite their counts; any other payload gets a full
        // bind.
        if (payloads.firstOrNull() == 1) {
            if (item is DuplicatePhotoGroup) {
                if (holder is DuplicateNormalViewHolder) {
                    val buttonViewHolder = holder as DuplicateNormalViewHolder
                    val photoAdapter = buttonViewHolder.adapterPhoto
                    photoAdapter.k(item.photos)
                }
            }

            if (item is DuplicateHeaderItem) {
                if (holder is DuplicateHeaderViewHolder) {
                    val headerViewHolder = holder as DuplicateHeaderViewHolder

                    headerViewHolder.selectedCount.text = item.selectedCount.toString()
                    headerViewHolder.totalCount.text = item.totalCount.toString()
                }
            }
        } else {
            h(holder, position)
        }
    }

    override fun j(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 inflates a header; 0 and any other type inflate a group row.
        if (viewType == headerViewType) {
            val v = LayoutInflater.from(context).inflate(R.layout.duplicate_header_layout, parent, false)
            return DuplicateHeaderViewHolder(v)
        } else if (viewType == 0) {
            val v = LayoutInflater.from(context).inflate(R.layout.duplicate_normal_layout, parent, false)
            return DuplicateNormalViewHolder(this, v)
        }
        val v = LayoutInflater.from(context).inflate(R.layout.duplicate_normal_layout, parent, false)
        return DuplicateNormalViewHolder(this, v)
    }

    // Ad slots are only returned when the photo grid is taller than the space left on screen.
    override fun g(list: List<Any>?): List<Any> {
        if (!AdUtils.isAdsEnabled()) return emptyList()
        val mContext = MyApplication.instance
        val adContext: Context = AdsConfig.appContext()
        val group = list?.filterIsInstance<DuplicatePhotoGroup>()
        // Only photo groups count, and their photo totals are summed; a null list gives -1, so the
        // check below returns no slots, while an empty list gives 0 and goes on.
        val totalItems = group?.sumOf { it.photos.size } ?: -1

        if (!AdUtils.isAdsEnabled() || totalItems < 0) return emptyList()

        val screenHeight = adContext.resources.displayMetrics.heightPixels.toFloat()
        val screenWidth = adContext.resources.displayMetrics.widthPixels
        val reservedSpace = AdUtils.dpToPx(adContext, 250f)

        val itemSize = (screenWidth - AdUtils.dpToPx(adContext, 16f)) / 3
        val itemHeight = itemSize + AdUtils.dpToPx(adContext, 36f)
        // Rows round up, so 10 photos make (10 + 2) / 3 = 4 rows, each a cell plus 36 dp.
        val requiredHeight = ((totalItems + 2) / 3) * itemHeight

        // Rows that fit below a 128 dp margin, plus two; if five fit, maxVisibleRows is 7 and the
        // first ad position is 14.
        val maxVisibleRows = ((screenHeight - AdUtils.dpToPx(adContext, 128f)) / itemHeight).toInt() + 2
        val firstAdPosition = maxVisibleRows * 2

        // The grid height is compared with the screen height less 250 dp; any slots span positions
        // 0 to totalItems, with 40 passed as the step between groups.
        return if (requiredHeight > (screenHeight - reservedSpace)) {
            AdsLoader.loadNativeAds(
                context = adContext,
                adUnitId = "YOUR_NATIVE_AD_UNIT_ID",
                startPosition = 0,
                endPosition = totalItems,
                interval = 0f,
                firstAdPosition = firstAdPosition.toFloat(),
                stepBetweenGroups = 40
            )
        } else emptyList()
    }
}
