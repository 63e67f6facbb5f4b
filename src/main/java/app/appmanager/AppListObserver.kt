/*
 * Updates the views of an AppListScreen from several observed values, using one class whose
 * behaviour is fixed by caseIndex at construction. invoke casts the untyped value to whatever type
 * that case expects: a busy flag, a list state, a list of items, a sort field, a sort order, or a
 * size total. Every case writes through owner.binding!!, so it must run only while the screen's
 * binding is non-null. A value whose type does not match the index throws a ClassCastException.
 */
package app.appmanager

import android.view.View
import com.eliteantivirus.booster.applock.R
import java.util.Locale
import app.order.SortOrder
import app.util3.BindingAdapters
import viewmodel.ListState
import app.lock3.SortField

class AppListObserver(
    private val owner: AppListScreen,
    private val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            // Exactly one of the three sort buttons ends up selected, the one matching the current
            // field.
            3 -> {
                val value = p1 as SortField
                owner.binding!!.buttonText.isSelected = value == SortField.SIZE
                owner.binding!!.subtitleText.isSelected = value == SortField.NAME
                owner.binding!!.titleText.isSelected = value == SortField.DATE
            }
            4 -> {
                val value2 = p1 as SortOrder
                // ASC is compared by identity, and any other order shows the descending icon.
                owner.binding!!.actionIcon.setImageResource(if (value2 === SortOrder.ASC)
                    R.drawable.sort_asc_icon
                else
                    R.drawable.sort_desc_icon)
            }
            // True shows rootLayout with a running indicator and hides the list. False reverses
            // all three.
            0 -> {
                val isModified = p1 as Boolean
                if (isModified) {
                    owner.binding!!.rootLayout.visibility = View.VISIBLE
                    owner.binding!!.recyclerView.visibility = View.INVISIBLE
                    owner.loadingIndicator?.start()
                } else {
                    owner.binding!!.rootLayout.visibility = View.INVISIBLE
                    owner.binding!!.recyclerView.visibility = View.VISIBLE
                    owner.loadingIndicator?.stop()
                }
            }
            1 -> {
                val listState = p1 as ListState
                if (listState == ListState.Loading) {
                    owner.loadingIndicator?.start()
                    owner.binding!!.rootLayout.visibility = View.VISIBLE
                } else {
                    owner.loadingIndicator?.stop()
                    owner.binding!!.rootLayout.visibility = View.GONE
                    // Empty hides the list, its text and layouts, and shows emptyFeatureView,
                    // wired to the controller from owner.providedValue.
                    if (listState == ListState.Empty) {
                        owner.binding!!.rootLayout.visibility = View.INVISIBLE
                        owner.binding!!.emptyText.visibility = View.INVISIBLE
                        owner.binding!!.emptyFeatureView.apply {
                            visibility = View.VISIBLE
                            setFeatureController(owner.providedValue.value)
                            setEmptyContent(owner.getString(R.string.appmanager_app_list_empty))
                            setEmptyIcon(R.drawable.appmanger_app_empty_icon)
                        }
                        owner.binding!!.emptyLayout.visibility = View.INVISIBLE
                        owner.binding!!.recyclerView.visibility = View.INVISIBLE
                    } else {
                        owner.binding!!.recyclerView.visibility = View.VISIBLE
                        owner.binding!!.emptyText.visibility = View.VISIBLE
                        owner.binding!!.emptyLayout.visibility = View.VISIBLE
                        owner.binding!!.emptyFeatureView.visibility = View.INVISIBLE
                    }
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val value3 = p1 as List<Nothing>
                // The list is handed to the screen's adapter as is.
                owner.adapter.submitList(value3)
            }
            else -> {
                // Every index other than 0 to 4 lands here. Zero disables emptyText and shows the
                // empty message. Any other total is shown with one decimal in Locale.ENGLISH, so
                // the decimal mark is always a period.
                val value4 = p1 as Long
                owner.binding!!.emptyText.isEnabled = value4 > 0L
                val size = BindingAdapters.formatSize(value4)
                if (value4 != 0L) {
                    owner.binding!!.emptyText.text = owner.getString(
                            R.string.appmanager_app_list_screen_delete_notempty,
                            String.format(Locale.ENGLISH, "%.1f " + size.unit, size.amount))
                } else {
                    owner.binding!!.emptyText.text = owner.getString(R.string.appmanager_app_list_screen_delete_empty)
                }
            }
        }
    }
}
