/*
 * Supplies two setup steps for the junk result screen, chosen by index. Index 0 wires the
 * collapsing header (fade listener, toolbar call, button insets) and yields Unit. Any other index
 * yields a ProgressCleanViewModel created with flag false. The result is cast unchecked to T, so
 * the caller's T must match the index.
 */
package app.tallalia.callbacks

import app.junk.ProgressCleanViewModel
import app.util3.BindingAdapters
import com.example.antivirus.applock.clean.functions.tallalia.screens.TallaLiaResultScreen
import t0.p0_2

@Suppress("UNCHECKED_CAST")
class ZenneFenScreenAction<T>(
    private val mScreen: TallaLiaResultScreen,
    private val index: Int
) : () -> T {

    override fun invoke(): T {

        return (when (TallaLiaResultScreen.INITIAL_STATE) {
            else -> {
                when (index) {
                    0 -> {
                        //Change scroll alpha screen when flinging
                        mScreen.binding!!.apply {
                            // Index 0 makes the listener cast the binding to
                            // CollapsingToolbarBase, so the screen's binding must be of that type
                            // at runtime.
                            viewBg.addOnOffsetChangedListener(
                                ScrollAlphaListener(
                                    mScreen.binding!!,
                                    0
                                )
                            )
                            p0_2.u(collapsingToolbar, null)
                            BindingAdapters.applyPaddingInsets(removeBtn, false, false, false, false, false, true)
                        }
                        Unit
                    }
                    else -> {
                        ProgressCleanViewModel(
                            false,
                            mScreen.requireActivity().application
                        )
                    }
                }
            }
        }) as T

    }
}
