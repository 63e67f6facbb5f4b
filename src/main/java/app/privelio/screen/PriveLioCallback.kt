/*
 * Applies one update to the duplicate photo screen per actionId: the check switch state, the
 * action button's visibility, the loading outcome, the adapter's list, or a dialog for a clicked
 * photo. The loading outcome hides views directly only while loading is in progress. Most cases
 * cast param directly, so a value of another type throws.
 */
package app.privelio.screen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import analytics.Analytics
import app.duplicate.DuplicateDialog
import com.example.antivirus.applock.clean.functions.privelio.screens.PriveLioMainScreen
import app.lock3.LoadingState
import app.model.DuplicateItem
import app.model.DuplicatePhotoItem

class PriveLioCallback(
    private val screen: PriveLioMainScreen,
    private val actionId: Int
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        return when (actionId) {
            0 -> {
                // A null param throws here, because the cast is to non-null Boolean.
                screen.binding!!.checkSwitch.isChecked = param as Boolean
                Unit
            }

            1 -> {
                val visible = param as Boolean
                if (visible)
                    screen.binding!!.actionButton.visibility = View.VISIBLE
                else
                    screen.binding!!.actionButton.visibility = View.GONE
                Unit
            }

            2 -> {
                // Once loading is done, an empty list shows the empty view and anything else is
                // logged as a success and shows the results view.
                when {
                    // Casting to the nullable type lets a null param skip this branch and fall
                    // through to the list check instead of throwing.
                    param as LoadingState? == LoadingState.Loading -> {
                        screen.scanDuplicates(true)
                        screen.binding!!.emptyFeature.visibility = View.GONE
                        screen.binding!!.footerLayout.visibility = View.GONE
                    }

                    // A null listState value counts the same as an empty one.
                    screen.viewModel.listState.value.isNullOrEmpty() -> {
                        // The empty and results views are set through posted PriveLioAction
                        // steps, not directly here.
                        screen.postAction(PriveLioAction(screen, 2))
                    }

                    else -> {
                        Analytics.logEvent("detect_similar_photo_success", null)
                        screen.postAction(PriveLioAction(screen, 3))
                    }
                }
                Unit
            }

            3 -> {
                // Only the List type is checked at runtime; its elements are not checked, because
                // of erasure.
                @Suppress("UNCHECKED_CAST")
                screen.adapter?.k(param as List<DuplicateItem>)
                Unit
            }

            else -> {
                val item = param as DuplicatePhotoItem
                screen.childFragmentManager.let {
                    // Any DuplicateDialog already shown under the same tag is dismissed first, so
                    // a new click replaces it rather than stacking a second dialog.
                    it.findFragmentByTag(DuplicateDialog::class.simpleName)?.let {
                        if (it is DialogFragment) {
                            it.dismiss()
                        }
                    }
                    // The clicked item reaches the dialog as a Parcelable under the bundle key
                    // below.
                    DuplicateDialog().apply {
                        arguments = Bundle().apply {
                            putParcelable(
                                "KEY_BUNDLE_ITEM_CLICK_DIALOG_DUPLICATE",
                                item
                            )
                        }
                    }.show(it, DuplicateDialog::class.simpleName)
                }
            }
        }
    }
}
