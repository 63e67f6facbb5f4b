package app.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.eliteantivirus.booster.applock.R

/** A banner page of the empty intruder list: a kind of app intruders go for, and why. */
data class IntruderPlatformItem(val iconRes: Int, val title: String, val description: String)

/** The banner pager of the empty intruder list. */
class IntruderPlatformAdapter :
    ListAdapter<IntruderPlatformItem, IntruderPlatformAdapter.PageHolder>(DIFF) {

    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.platform_icon)
        val title: TextView = view.findViewById(R.id.platform_title)
        val description: TextView = view.findViewById(R.id.platform_description)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_intruder_platform, parent, false)
    )

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val item = getItem(position)
        holder.icon.setImageResource(item.iconRes)
        holder.title.text = item.title
        holder.description.text = item.description
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<IntruderPlatformItem>() {
            override fun areItemsTheSame(a: IntruderPlatformItem, b: IntruderPlatformItem) = a.iconRes == b.iconRes
            override fun areContentsTheSame(a: IntruderPlatformItem, b: IntruderPlatformItem) = a == b
        }
    }
}
