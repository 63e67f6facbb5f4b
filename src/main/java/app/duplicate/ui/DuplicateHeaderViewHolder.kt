/*
 * Holds the two text views of a duplicate header row, which DuplicateAdapter fills with the
 * selected and total counts.
 */
package app.duplicate.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eliteantivirus.booster.applock.R

class DuplicateHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val selectedCount: TextView = itemView.findViewById<TextView>(R.id.header_duplicate_count_selected)
    val totalCount: TextView = itemView.findViewById<TextView>(R.id.header_duplicate_count_total)
}
