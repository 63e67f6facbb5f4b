package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import billing.products.PurchaseRequest
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.billing.ui.activities.MainIAPActivity

/**
 * The packages of the purchase screen; a tap selects one (the one the upgrade button buys).
 */
class IapAdapter(private val activity: MainIAPActivity) :
    ListAdapter<PurchaseRequest, IapAdapter.Holder>(Diff) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.iap_package_title)
        val price: TextView = view.findViewById(R.id.iap_package_price)
        val detail: TextView = view.findViewById(R.id.iap_package_detail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.iap_package_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.title.setText(
            when (item.packageType.durationType) {
                0 -> R.string.iap_package_lifetime
                1 -> R.string.iap_package_monthly
                2 -> R.string.iap_package_weekly
                else -> R.string.iap_package_yearly
            }
        )
        holder.price.text = item.price
        holder.detail.text = item.priceDetail
        holder.itemView.isSelected = item.checked
        holder.itemView.setOnClickListener { select(item) }
    }

    private fun select(item: PurchaseRequest) {
        activity.viewModel.saleResultLive.value = item.copy(checked = true)
        submitList(currentList.map { it.copy(checked = it.id == item.id) })
    }

    private object Diff : DiffUtil.ItemCallback<PurchaseRequest>() {
        override fun areItemsTheSame(oldItem: PurchaseRequest, newItem: PurchaseRequest) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: PurchaseRequest, newItem: PurchaseRequest) = oldItem == newItem
    }
}
