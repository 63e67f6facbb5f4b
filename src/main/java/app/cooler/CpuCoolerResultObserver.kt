/*
 * Applies the result screen's LiveData values to its views, with the kind fixed per instance
 * deciding how the untyped value is cast: an item list for the adapter, Booleans for the cool
 * button, closing and cooling, and an Int temperature otherwise. The cooling branch reuses or
 * inflates the floating progress view, binds it to the screen and view model, and places it full
 * size over the item layout. It then resets the selection and requests an ad. A value of the wrong
 * type throws at the cast.
 */
package app.cooler

import android.graphics.drawable.Animatable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.tempdetect.screens.CPUCoolerResultScreen
import com.example.antivirus.applock.clean.functions.tempdetect.screens.ResolvingCpuCoolerFloatingView
import cpuitems.CpuAppItem
import app.ui.ads.AdUtils
import app.utils.show

class CpuCoolerResultObserver(private val screen: CPUCoolerResultScreen, private val kind: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            // The list is cast unchecked, and submitList runs only while the adapter is non-null.
            0 -> (t as List<CpuAppItem>).let { items ->
                screen.let { fragment ->
                    fragment.adapter?.submitList(items)
                    // An empty list closes the screen, while a non-empty one only refreshes the
                    // adapter.
                    if (items.isEmpty()) fragment.closeScreen()
                }
            }

            1 -> (t as Boolean).let { loading ->
                screen.let { fragment ->
                    fragment.binding!!.coolButton.isEnabled = loading
                }
            }

            2 -> (t as Boolean).let { finished ->
                screen.let { fragment ->
                    if (finished) fragment.closeScreen()
                }
            }

            3 -> (t as Boolean).let { cooling ->
                screen.let { fragment ->
                    if (cooling) {
                        // Inflated with attachToRoot false, so the view is not yet in itemLayout;
                        // an existing floating view is kept and set up again below instead of
                        // being replaced.
                        if (fragment.floatingView == null) fragment.floatingView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.cpucooler_resolving_screen, fragment.binding!!.itemLayout, false) as ResolvingCpuCoolerFloatingView
                        fragment.floatingView?.setListener(fragment)
                        fragment.floatingView?.let { view ->
                            val viewModel = fragment.coolerViewModel
                            val container = fragment.binding!!.itemLayout
                            view.viewModel = viewModel
                            view.pendingItem = null
                            view.container = container
                            viewModel.isResolving.k(true)
                            viewModel.currentItem.f(view.itemObserver)
                            val listItemView = view.listItemView
                            if (listItemView != null) listItemView.listener = view
                            listItemView?.setDuration(500L)
                            view.overlayView?.visibility = View.VISIBLE
                            (view.loadingImage?.drawable as Animatable).start()
                        }
                        fragment.floatingView?.show()
                        // Removing it first lets a view that is already inside itemLayout be
                        // re-added, because addView throws for a child that still has a parent.
                        fragment.binding!!.itemLayout.removeView(fragment.floatingView)
                        // -1 by -1 is MATCH_PARENT in both directions, so the floating view fills
                        // the item layout.
                        fragment.binding!!.itemLayout.addView(fragment.floatingView, ViewGroup.LayoutParams(-1, -1))

                        // Reset the progress and collect the selected items, skipping a leading header
                        val viewModel = fragment.coolerViewModel
                        val selectedItems = viewModel.selectedItems
                        selectedItems.clear()
                        viewModel.currentItem.k(CpuAppItem(null, null, "", false, 0L))
                        viewModel.isCompleted = false
                        val selected = viewModel.items.value?.filter { it.isSelected }
                        if (selected != null && selected.isNotEmpty()) {
                            selectedItems.addAll(selected)
                            // Only index 0 is checked, so a selection of [header, A, B] becomes
                            // [A, B], and at most one row is dropped.
                            if (selectedItems[0].appInfo == null) selectedItems.removeAt(0)
                        }
                        // The hosting activity is cast to AppCompatActivity, and the cast throws
                        // if it is any other kind.
                        fragment.coolerViewModel.loadAd((fragment.requireActivity() as AppCompatActivity), true)
                    }
                }
            }

            else -> (t as Int).let { temperature ->
                screen.let { fragment ->
                    fragment.binding!!.temporaryView.setValue(temperature, true)
                    fragment.binding!!.let { binding ->
                        val text = String.format(fragment.getString(R.string.celsius_format), temperature)
                        val number = temperature.toString()
                        val index = text.trim().indexOf(number)
                        // If the format gave "45°C" for 45, index would be 0 and end 2, so only
                        // the digits get the larger size.
                        val end = number.length + index
                        binding.subtitleView.text = SpannableStringBuilder(text).apply {
                            // AbsoluteSizeSpan takes pixels here, hence the conversion from 28 dp;
                            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the
                            // span.
                            this.setSpan(AbsoluteSizeSpan(AdUtils.dpToPx(fragment.requireContext(), 28f)), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
            }
        }
    }
}
