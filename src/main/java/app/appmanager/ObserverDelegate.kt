/*
 * Reacts to RecyclerView adapter changes for several screens through one class, with kind choosing
 * both the target's type and the reaction. Kinds 6 and 7 respond to every change event. Kinds 0 to
 * 5 respond only to moves, by scrolling the matching screen's list to the top. target must really
 * be of the type its kind casts to, or the callback throws ClassCastException.
 */
package app.appmanager

import androidx.recyclerview.widget.RecyclerView

import app.lansalor.RecycleAdController
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileListAudioScreen
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileListDocumentsScreen
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileListOtherScreen
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileListPhotosScreen
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileListVideoScreen

// Adapter data observer shared by several lists; [kind] selects how [target] reacts to a change.
class ObserverDelegate(val target: Any, val kind: Int) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        when (kind) {
            // Kinds other than 6 and 7 ignore insertions; the same holds for removals, changes and
            // onChanged below.
            6 -> (target as RecycleAdController).updateTabs()
            7 -> (target as Function0<*>).invoke()
        }
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        when (kind) {
            6 -> (target as RecycleAdController).updateTabs()
            7 -> (target as Function0<*>).invoke()
        }
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        when (kind) {
            6 -> (target as RecycleAdController).updateTabs()
            7 -> (target as Function0<*>).invoke()
        }
    }

    /**
     * The base implementation forwards to the two-argument onItemRangeChanged. For kind 7 that
     * override already invokes target, so target runs twice for each payload change. For kinds 0
     * to 5 the forward does nothing.
     */
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        when (kind) {
            6 -> (target as RecycleAdController).updateTabs()
            7 -> {
                super.onItemRangeChanged(positionStart, itemCount, payload)
                (target as Function0<*>).invoke()
            }
            else -> super.onItemRangeChanged(positionStart, itemCount, payload)
        }
    }

    /**
     * Kinds 0 to 5 scroll to position 0, with kind 4 using cpuRecycler and the rest recyclerView.
     * Any kind above 6, including 7, invokes target as a function. binding!! throws if the
     * screen's view is already gone.
     */
    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        when (kind) {
            0  -> (target as AppListScreen).binding!!.recyclerView.scrollToPosition(0)
            1  -> (target as BigFileListAudioScreen).binding!!.recyclerView.scrollToPosition(0)
            2  -> (target as BigFileListDocumentsScreen).binding!!.recyclerView.scrollToPosition(0)
            3  -> (target as BigFileListOtherScreen).binding!!.recyclerView.scrollToPosition(0)
            4  -> (target as BigFileListPhotosScreen).binding!!.cpuRecycler.scrollToPosition(0)
            5  -> (target as BigFileListVideoScreen).binding!!.recyclerView.scrollToPosition(0)
            6  -> (target as RecycleAdController).updateTabs()
            else -> (target as Function0<*>).invoke()
        }
    }

    /**
     * Whole-dataset changes reach only kinds 6 and 7; list screens of kinds 0 to 5 keep their
     * scroll position.
     */
    override fun onChanged() {
        when (kind) {
            6 -> (target as RecycleAdController).updateTabs()
            7 -> (target as Function0<*>).invoke()
        }
    }
}
