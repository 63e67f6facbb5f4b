/*
 * Shows a five-option rating dialog over the main activity and acts on the chosen rating. onCreate
 * inflates the layout, seeds the ratings with "great" preselected, and wires the grid adapter and
 * the two buttons. Tapping an option calls select, which rebuilds the list with one selected item
 * and updates the prompt. The submit button either records a preference and opens the store
 * listing or opens a feedback dialog, then logs the choice. binding exists only after onCreate, so
 * select and onClick rely on it having run.
 */
package app.rate.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import analytics.Analytics
import app.databinding2.RecyclerTextBinding2
import app.dialog2.FeedbackDialog
import app.features.Prefs
import app.inappmessage.DialogTarget
import app.ratedialog2.ListItem
import app.ratedialog2.RateItemAdapter
import app.ui.ads.AdUtils
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.activities.MainActivity
import java.lang.ref.WeakReference

class RateDialog(activity: MainActivity) : Dialog(activity), View.OnClickListener {
    lateinit var binding: RecyclerTextBinding2
    /**
     * Created lazily on first use in onCreate; each tapped option's rating is passed on to select.
     */
    val adapter = lazy { RateItemAdapter { rating -> select(rating) } }
    var selectedItem: ListItem? = null
    val items = ArrayList<ListItem>()

    companion object {
        var instance: WeakReference<RateDialog?>? = null

        /** The main activity the rate dialog is shown over; weak so it does not outlive it. */
        var activityRef: WeakReference<MainActivity>? = null

        /** Which dialog this companion registers the main activity with (see MainActivity.initLayout). */
        val activityHolder = DialogTarget(DialogTarget.RATE)
        fun feedbackText(context: Context, item: ListItem?): String {
            // Keyed on the icon: the two top ratings thank the user, no selection asks for input,
            // and any other rating asks for feedback.
            return when (item?.iconRes) {
                R.drawable.rate_amazing_icon,
                R.drawable.rate_great_icon -> context.getString(R.string.thanks_for_your_feedback)

                null -> context.getString(R.string.let_us_know_how_antivirus_works)
                else -> context.getString(R.string.please_give_us_some_feedback)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val window = window ?: return
        // Orientation 2 is landscape, where the dialog takes half the screen width; otherwise it
        // takes 90%, so a 1080 px wide screen gives 972 px.
        val width = (if (context.resources.getConfiguration().orientation == 2) {
            context.resources.displayMetrics.widthPixels * 0.5

        } else {
            context.resources.displayMetrics.widthPixels * 0.9
        }).toInt()
        // Clears the default window background so only the inflated layout is drawn.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.subtitleText.id -> {
                // Ratings 2 to 4 open the store listing, the others open the feedback dialog
                selectedItem?.let {
                    if(it.rating ==3 || it.rating==4 || it.rating==2){
                        // Only the store path records the rate_in_version preference.
                        Prefs.sharedPreferences.edit().putInt("rate_in_version", 109).apply()
                        AdUtils.openStoreListing(context)
                    }else{
                        FeedbackDialog(context, null, 0).show()
                    }
                    dismiss()
                }
                // Logs the rating plus one, so rating 3 is logged as "4"; with nothing selected,
                // the label is "null" and the dialog stays open.
                Analytics.logEvent("Dialog", "${selectedItem?.rating?.inc()}")
            }

            binding.titleText.id -> {
                dismiss()
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    /** Marks the tapped rating as the only selected one and updates the prompt under it. */
    private fun select(rating: Int) {
        // New ListItem objects carry the selection flag, which is true only for the tapped rating.
        val updated = items.map { ListItem(it.rating, it.iconRes, it.titleRes, it.rating == rating) }
        items.clear()
        items.addAll(updated)
        selectedItem = items.firstOrNull { it.rating == rating }
        binding.actionText.setText(feedbackText(context, selectedItem))
        // A fresh ArrayList is submitted because ListAdapter ignores a submit of the list instance
        // it already holds.
        adapter.value.submitList(ArrayList(items))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Neither outside taps nor the back press close the dialog, so the two buttons are what
        // close it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding = RecyclerTextBinding2.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        // The prompt starts from the no-selection text even though "great" is preselected below.
        binding.actionText.setText(feedbackText(context, null))
        items.add(ListItem(0, R.drawable.rate_disgust_icon, R.string.disgust, false))
        items.add(ListItem(1, R.drawable.rate_poor_icon, R.string.poor, false))
        items.add(ListItem(2, R.drawable.rate_good_icon, R.string.good, false))
        selectedItem = ListItem(3, R.drawable.rate_great_icon, R.string.great, true).also {
            items.add(it)
        }
        items.add(ListItem(4, R.drawable.rate_amazing_icon, R.string.amazing, false))

        binding.recyclerView.run {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(binding.root.context, 5)
            adapter = this@RateDialog.adapter.value
        }
        adapter.value.submitList(ArrayList(items))
        binding.subtitleText.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
    }
}
