package suggest.viewmodel

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ads.StateMapper
import com.eliteantivirus.booster.applock.R
import reason.ReasonItem
import reason.ReasonList
import reason.ReasonType

/**
 * The survey shown after a subscription was cancelled: the user ticks the reasons (Others opens a
 * text field) and submits them, which logs them and closes the dialog.
 */
class ReasonListScreen : DialogFragment() {

    private val selected = LinkedHashSet<ReasonType>()
    private var items: List<ReasonItem> = ReasonList.items
    private val adapter = ReasonAdapter()
    private var otherText: EditText? = null
    private var submitButton: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_reason_list, container, false)
        view.findViewById<RecyclerView>(R.id.reason_list_items).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ReasonListScreen.adapter
        }
        otherText = view.findViewById(R.id.reason_list_other)
        submitButton = view.findViewById<Button>(R.id.reason_list_submit).also {
            it.setOnClickListener { submitReasons() }
        }
        refresh()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        otherText = null
        submitButton = null
    }

    /** Ticks the reason, or unticks it when it was ticked. */
    fun onItemClicked(item: ReasonItem) {
        if (!selected.remove(item.type)) selected.add(item.type)
        refresh()
    }

    private fun refresh() {
        @Suppress("UNCHECKED_CAST")
        items = StateMapper(4).invoke(selected.toList()) as List<ReasonItem>
        adapter.notifyDataSetChanged()
        // The text field is there only while Others is ticked.
        otherText?.visibility = if (StateMapper(5).invoke(items) == true) View.VISIBLE else View.GONE
        submitButton?.isEnabled = selected.isNotEmpty()
    }

    private fun submitReasons() {
        Analytics.logEvent("iap_cancel_reasons", selected.joinToString(",") { it.name })
        val other = otherText?.text?.toString()?.trim().orEmpty()
        // Analytics keeps at most 100 characters of a value.
        if (ReasonType.Others in selected && other.isNotEmpty()) {
            Analytics.logEvent("iap_cancel_reason_other", other.take(100))
        }
        dismiss()
    }

    private inner class ReasonAdapter : RecyclerView.Adapter<ReasonAdapter.Holder>() {
        inner class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.reason_list_item, parent, false) as TextView)

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.text.setText(item.titleRes)
            holder.text.setCompoundDrawablesWithIntrinsicBounds(
                if (item.isSelected) R.drawable.iap_reason_selected_icon else R.drawable.iap_reason_unselect_icon, 0, 0, 0
            )
            holder.text.compoundDrawablePadding = (10 * holder.text.resources.displayMetrics.density).toInt()
            holder.text.setOnClickListener { onItemClicked(item) }
        }
    }
}
