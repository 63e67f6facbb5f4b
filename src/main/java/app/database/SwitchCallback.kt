/*
 * Implements a one-argument function whose integer kind selects among nine behaviours. firstArg
 * and secondArg are values captured when the object is built, and each branch casts them to its
 * own types. p1 is the value supplied at call time. Kinds 0, 1 and every unmatched kind hand p1
 * and a data-access block to callSuspend. The remaining kinds update a rating dialog, a scan
 * progress circle, junk and CPU view models, an offer screen choice or an ad tab, and return Unit.
 */
package app.database

import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.ads.nativead.AdLoadDispatcher as AdLoadListener
import app.data.entity.ActionRecordEntity
import app.data.entity.IgnoreFileCleanEntity
import app.junk.CpuCoolerViewModel
import app.junk.JunkCleanViewModel
import app.observers.TabPagerAdapter
import app.observers.TabType
import app.rate.dialog.RateDialog
import app.ratedialog2.ListItem
import app.ui.ads.AdUtils
import app.ui.animation.ProgressUpdateListener
import app.ui.holder.DispatchingLambda
import app.util3.AppUtils
import app.util3.SuggestionDatabase as SuggestionSource
import app.util3.BindingAdapters.Companion.loadSuggestionsForClass
import app.util3.BindingAdapters.Companion.toJunkItem
import ads.mediation.NativeAdLoader
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.filescanner.screens.FileScannerScanningScreen
import com.example.antivirus.applock.clean.ui.common.ActionBarAdViewWithCheck
import com.example.antivirus.applock.clean.ui.filescanner.CircleView
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * firstArg and secondArg must match the types that the chosen kind casts them to. A mismatch only
 * shows up when invoke runs, as a ClassCastException.
 */
class SwitchCallback(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Kinds 0 to 7 are matched explicitly. Every other value, negative ones included, falls to
        // the last branch.
        return when (kind) {
            // Kinds 0 and 1 and the fallback compute nothing themselves. They return whatever
            // callSuspend returns for p1 and the given block.
            0 -> callSuspend(p1) { AppUtils.processInChunks(firstArg as CacheRepository, secondArg as List<Any?>)
            }

            1 -> callSuspend(p1) { AppUtils.clearIgnoredEntry(firstArg as DatabaseHolder, secondArg as IgnoreFileCleanEntity)
            }

            2 -> {
                val rateDialog = firstArg as RateDialog
                val context = secondArg as Context
                val item = p1 as ListItem
                rateDialog.selectedItem = item
                rateDialog.binding.actionText.text = RateDialog.feedbackText(context, item)
                // Reads selectedItem back after the assignment. With a non-null selection, the
                // amazing or great icons get the warm title and any other icon gets the
                // disappointed one.
                val selected = rateDialog.selectedItem
                // The title reacts to how positive the chosen rating is
                rateDialog.binding.titleText.text = if (selected == null) {
                    context.getString(R.string.do_you_like_the_app)
                } else if (selected.iconRes != R.drawable.rate_amazing_icon &&
                    selected.iconRes != R.drawable.rate_great_icon
                ) {
                    context.getString(R.string.oh_no)
                } else {
                    context.getString(R.string.we_love_you_too)
                }
                // Rebuilds every row and sets its selected flag only where its id equals the
                // clicked item's id. This clears the previous choice in the same list.
                rateDialog.adapter.value.submitList(
                    rateDialog.items.map { ListItem.withSelected(it, it.id == item.id) }
                )
                Unit
            }

            3 -> {
                val oldPercent = firstArg as Ref.IntRef
                val screen = secondArg as FileScannerScanningScreen
                val percent = p1 as Int?

                if (percent == null || oldPercent.element != percent) {
                    val circleView: CircleView = screen.binding!!.circleView
                    circleView.animator.cancel()
                    circleView.animator = ValueAnimator.ofInt(oldPercent.element, percent!!)
                    circleView.animator.setDuration(200L)
                    circleView.animator.addUpdateListener(ProgressUpdateListener(circleView, 1))
                    circleView.animator.start()
                }
                // Stores the new percent so the next call animates from where this one ended.
                oldPercent.element = percent!!
                Unit
            }

            4 -> {
                val viewModel = firstArg as JunkCleanViewModel
                val application = secondArg as Application
                val results = p1 as List<Any?>
                // Each result must be an IgnoreFileCleanEntity. It is converted using the view
                // model's icon map, and the whole list replaces the previous value.
                viewModel.categoriesLive.value =
                    results.map { (it as IgnoreFileCleanEntity).toJunkItem(application, viewModel.iconMap) }
                Unit
            }

            5 -> {
                val viewModel = firstArg as CpuCoolerViewModel
                val application = secondArg as Application
                val processes = p1 as List<Any?>?
                // Restart processing whenever a new process list arrives
                viewModel.loadJob?.cancel(null)
                // Cancelling first means an older, slower run cannot finish after a newer one. The
                // work runs off the main thread on Dispatchers.Default.
                viewModel.loadJob = viewModel.viewModelScope.launch(Dispatchers.Default) {
                    viewModel.onProcessesLoaded(application, processes)
                }
                Unit
            }

            6 -> {
                firstArg as ActionBarAdViewWithCheck
                val activity = secondArg as FragmentActivity
                val adShown = p1 as Boolean
                // Without an ad, open one of three offer screens at random
                if (!adShown) {
                    // The upper bound of nextInt is exclusive, so the draw is 2, 3 or 4, each with
                    // about one chance in three. A draw of 4 lands in the else branch.
                    when (Random.nextInt(2, 5)) {
                        2 -> AdUtils.showPremiumOffer(activity, null, 3)
                        3 -> AdUtils.showSpecialOffer(activity, null, 3)
                        else -> AdUtils.showDefaultOffer(activity, null, 3)
                    }
                }
                Unit
            }

            7 -> {
                val fragment = firstArg as Fragment
                val tabPagerAdapter = secondArg as TabPagerAdapter
                val adAllowed = p1 as Boolean
                // When an ad is allowed, the load result goes through a DispatchingLambda built
                // with the tab adapter and kind 7. Otherwise the Ad tab is selected directly.
                if (adAllowed) {
                    val context = fragment.requireContext()
                    val callback = DispatchingLambda(tabPagerAdapter, 7)
                    NativeAdLoader.load(context, "YOUR_AD_UNIT_ID", AdLoadListener(callback, 0))
                } else {
                    tabPagerAdapter.selectTab(TabType.Ad, false, null)
                }
                Unit
            }

            else -> callSuspend(p1) { (firstArg as SuggestionSource).loadSuggestionsForClass(secondArg as ActionRecordEntity)
            }
        }
    }
}
