/*
 * Holds a photo-group row's nested grid; DuplicateAdapter sets photoGroup and adapterPhoto on each
 * full bind, and reading adapterPhoto before that throws.
 */
package app.duplicate.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model.DuplicatePhotoGroup
import com.eliteantivirus.booster.applock.R

class DuplicateNormalViewHolder(val owner: DuplicateAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {
    val recyclerView: RecyclerView = itemView.findViewById<RecyclerView>(R.id.duplicate_item_normal_rv)
    var photoGroup: DuplicatePhotoGroup? = null
    lateinit var adapterPhoto: PriveLioAdapter
}
