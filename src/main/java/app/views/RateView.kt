/*
 * Shows five rating faces in a five-column grid with the fourth (id 3) preselected, and acts when
 * the title button is tapped. The current choice lives in selectedItem. Each change sends the
 * adapter a fresh list of copies in which only the chosen id is flagged, and rateItems itself is
 * left untouched. A title tap with id 2, 3 or 4 stores a pref, opens the store listing and
 * finishes the activity. With id 0 or 1 it opens a feedback dialog instead.
 */
package app.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.eliteantivirus.booster.applock.R

import app.databinding2.TextRecyclerBindingBase
import app.ratedialog2.RateItemAdapter
import app.ratedialog2.ListItem
import app.util3.AppUtils
import utils.ContextUtils
import app.features.Prefs
import app.ui.ads.AdUtils
import app.dialog2.FeedbackDialog

class RateView constructor(context: Context) : FrameLayout(context),
    View.OnClickListener {
    override fun onSizeChanged(width: Int, height: Int, oldwidth: Int, oldheight: Int) {
        super.onSizeChanged(width, height, oldwidth, oldheight)
        if (height != oldheight) {
            // Setup waits for the posted turn so it runs after this layout pass; later height
            // changes rerun it, but inflation and the item list happen only once.
            this.post(this::setupView)
        }
    }

    private var selectedItem: ListItem? = null
    private var binding: TextRecyclerBindingBase? = null
    private val rateItems: ArrayList<ListItem> = arrayListOf()
    private val rateAdapter: RateItemAdapter by lazy {
        RateItemAdapter { item -> onRateSelected(item) }
    }

    private fun setupView() {
        if (binding == null) {
            removeAllViews()
            val inflater = LayoutInflater.from(context)
            binding = TextRecyclerBindingBase.inflate(inflater, this, false)
            addView(this.getBinding().getRoot())
        }
        val binding = this.getBinding()
        val recyclerView = this.getBinding().recyclerView
        // Filled only on the first setup, so reruns keep the same five items and the current
        // choice.
        if (rateItems.isEmpty()) {
            rateItems.add(ListItem(0, R.drawable.rate_disgust_icon, R.string.disgust, false))
            rateItems.add(ListItem(1, R.drawable.rate_poor_icon, R.string.poor, false))
            rateItems.add(ListItem(2, R.drawable.rate_good_icon, R.string.good, false))
            val great = ListItem(3, R.drawable.rate_great_icon, R.string.great, true)
            rateItems.add(great)
            rateItems.add(ListItem(4, R.drawable.rate_amazing_icon, R.string.amazing, false))
            this.selectedItem = great
        }
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 5)
        recyclerView.adapter = this.rateAdapter
        val rateItemAdapter = this.rateAdapter
        // Reruns reapply the last choice rather than the preselected one; the plain submit only
        // happens if no item was ever selected.
        this.selectedItem?.let { onRateSelected(it) } ?: rateItemAdapter.submit(rateItems)
        AppUtils.setClickListenerAll(this, binding.titleText)
    }

    private fun onRateSelected(item: ListItem) {
        this.selectedItem = item
        val oldList = rateItems
        // E.g. choosing id 1 gives isSelected flags false, true, false, false, false, in the same
        // order as rateItems.
        val newList = ArrayList<ListItem>(oldList.size)
        for (listItem in oldList) {
            newList.add(listItem.copy(isSelected = listItem.id == item.id))
        }
        rateAdapter.submit(newList)
    }

    /** The tapped face, by the id the adapter reports. */
    private fun onRateSelected(id: Int) {
        rateItems.firstOrNull { it.id == id }?.let { onRateSelected(it) }
    }

    private fun getBinding(): TextRecyclerBindingBase {
        return binding!!
    }

    override fun onClick(view: View?) {
        val btn = this.getBinding().titleText
        // Only taps on the title button act; any other view, or null, is ignored.
        val result = view?.id == btn.id
        if (result) {
            if (this.selectedItem != null) {
                val activity = ContextUtils.findActivity(this.context)
                val item = this.selectedItem
                if (item != null) {
                    // Good ratings go to the store listing, the rest to the feedback dialog.
                    val branchResult = item.id == 3 ||
                            item.id == 4 ||
                            item.id == 2
                    if (branchResult) {
                        // The key and value are written asynchronously with apply before the store
                        // listing opens.
                        Prefs.sharedPreferences.edit()
                            .putInt("rate_in_version", 109)
                            .apply()
                        AdUtils.openStoreListing(context)
                        activity?.finish()
                    } else {
                        val parent = this.context
                        // The callback finishes the activity when the dialog invokes it; if no
                        // activity was found, it does nothing.
                        FeedbackDialog(
                            parent,
                            { activity?.finish() },
                            2
                        ).show()
                    }
                }
            }
        }
    }

    companion object {
        /** Selects [item] on [view], as a tap on that face does. */
        @JvmStatic
        fun onRateSelected(view: RateView, item: ListItem) = view.onRateSelected(item)
    }
}
