package app.listeners

import android.view.View
import app.applock.adapter.DraroTorAdapter
import app.applock.adapter.DraroTorListener
import app.enummap.ActionClickListener
import applock.items.IntruderViewItem

/**
 * Row taps of the lock lists, by [kind]: 5 opens an intruder photo ([owner] = the DraroTorAdapter,
 * [item] = its IntruderViewItem); 8 toggles an app manager row's selection ([owner] = the row's
 * AppListViewHolder, [item] = the AppLockAdapter), as the shared list listener's app-list kind does.
 */
class ClickHandler(private val kind: Int, private val owner: Any, private val item: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            5 -> ((owner as DraroTorAdapter).listener as DraroTorListener).onIntruderClick(item as IntruderViewItem)
            8 -> ActionClickListener(8, owner, item).onClick(view)
            else -> throw IllegalArgumentException("ClickHandler kind $kind")
        }
    }
}
