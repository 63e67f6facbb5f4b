/*
 * Reacts to values emitted for the junk result screen, with one index per kind of value. These
 * cover ad frame visibility, header colour, the category list, summary visibility and text, the
 * total size, the detail and confirm dialogs, ad and permission triggers, and the move to
 * navigation. Each branch first casts the incoming value to its expected type, so a null or
 * differently typed value throws there. Size values are scaled by 1000 per step into a SizeValue
 * before being written to views. Every view write goes through mScreen.binding!!, so values must
 * arrive only while the screen's view binding exists.
 */
package app.tallalia.callbacks

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.base.ConfirmDialog
import app.base.ConfirmType
import app.launcher.CoroutineLauncher
import app.tallalia.ui2.JunkDetailDialog
import app.junk.JunkCategory
import app.junk.JunkItem2
import app.screens.ScreenActionCallback
import app.size.SizeValue
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.tallalia.screens.TallaLiaResultScreen

class ZenneFenObserver(
    private val mScreen: TallaLiaResultScreen,
    private val index: Int
) : (Any?) -> Unit {

    /**
     * Unit suffixes for both size branches. Scaling is decimal, one step per factor of 1000, never
     * 1024.
     */
    companion object {
        const val BYTES = " B"
        const val KILO_BYTES = " KB"
        const val MEGA_BYTES = " MB"
        const val GIGA_BYTES = " GB"
    }

    override fun invoke(value: Any?) {

        when (index) {
            0 -> {
                value as Boolean

                // Like every branch here, this when over INITIAL_STATE has only an else branch, so
                // its body runs whatever that state holds.
                when (TallaLiaResultScreen.INITIAL_STATE) {
                    else -> {
                        mScreen.binding!!.apply {
                            // The ad frame is shown when the value is false and hidden when it is
                            // true.
                            com.bumptech.glide.setVisible(adFrame, !value)
                        }

                    }
                }
            }
            1 -> {
                value as Boolean

                when (TallaLiaResultScreen.INITIAL_STATE) {
                    else -> {
                        when (value) {
                            true -> {
                                // backgroundRes remembers the drawable last applied, so the header
                                // background is reset only when the value actually switches it
                                // between red and green.
                                if (mScreen.backgroundRes != R.drawable.common_red_gradient_background) {
                                    mScreen.backgroundRes = R.drawable.common_red_gradient_background
                                    mScreen.binding!!.headerLayout.setBackgroundResource(
                                        mScreen.backgroundRes
                                    )
                                }
                            }
                            false -> {
                                if (mScreen.backgroundRes != R.drawable.common_green_gradient_background) {
                                    mScreen.backgroundRes = R.drawable.common_green_gradient_background
                                    mScreen.binding!!.headerLayout.setBackgroundResource(
                                        mScreen.backgroundRes
                                    )
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                value as List<*>

                when (TallaLiaResultScreen.INITIAL_STATE) {
                    else -> {
                        // The cast to List<JunkCategory> is unchecked: elements are not verified
                        // here, so a wrong element type fails later, where the adapter reads it.
                        @Suppress("UNCHECKED_CAST")
                        mScreen.adapterSafe.setParentItems(value as List<JunkCategory>)
                    }
                }
            }
            3 -> {
                value as Boolean

                when (TallaLiaResultScreen.INITIAL_STATE) {
                    else -> {
                        when (value) {
                            true -> {
                                // summaryView is shown for true and removed from layout (GONE, not
                                // INVISIBLE) for false.
                                mScreen.binding!!.summaryView.visibility = View.VISIBLE
                            }
                            false -> {
                                mScreen.binding!!.summaryView.visibility = View.GONE
                            }
                        }
                    }
                }
            }
            4 -> {
                // The total arrives as a Long and becomes a Float before scaling, so very large
                // byte counts lose precision in the shown digits.
                value as Long

                when (TallaLiaResultScreen.INITIAL_STATE) {
                    else -> {
                        val javaClass = value.run {
                            var sizeText = toFloat()
                            // -1 is kept as a SizeValue of -1 bytes instead of being scaled. Any
                            // other value goes through up to three divisions.
                            when (sizeText.toLong().toInt()) {
                                -1 -> {
                                    SizeValue(-1F, BYTES)
                                }
                                else -> {
                                    var unit = BYTES
                                    // Each step needs strictly more than 1000 of the current unit.
                                    // So 1000 stays 1000 B, while 1500000 becomes 1500 KB and then
                                    // 1.5 MB.
                                    if (sizeText / 1000 > 1) {
                                        sizeText /= 1000
                                        unit = KILO_BYTES
                                    }
                                    if (sizeText / 1000 > 1) {
                                        // MB
                                        sizeText /= 1000
                                        unit = MEGA_BYTES
                                    }
                                    if (sizeText / 1000 > 1) {
                                        // GB
                                        sizeText /= 1000
                                        unit = GIGA_BYTES
                                    }
                                    SizeValue(sizeText, unit)
                                }
                            }
                        }
                        mScreen.binding!!.apply {
                            // The number goes to its view (subtitleView) and the unit to the
                            // unit's (statusView); the unit strings carry their own leading space.
                            subtitleView.text = mScreen.sizeFormat.format(javaClass.value)
                        }
                        mScreen.binding!!.apply {
                            statusView.text = javaClass.unit as String
                        }
                    }
                }
            }
            5 -> {
                value as Long

                when (TallaLiaResultScreen.INITIAL_STATE) {
                    else -> {
                        // Zero or negative totals show only the plain clean label. Positive ones
                        // add the scaled size in parentheses.
                        if (value > 0) {
                            val sizeValue = value.run {
                                var sizeText = toFloat()
                                when (toInt()) {
                                    -1 -> {
                                        SizeValue(-1F, BYTES)
                                    }
                                    else -> {
                                        var unit = BYTES
                                        if (sizeText / 1000 > 1) {
                                            sizeText /= 1000
                                            unit = KILO_BYTES
                                        }
                                        if (sizeText / 1000 > 1) {
                                            // MB
                                            sizeText /= 1000
                                            unit = MEGA_BYTES
                                        }
                                        if (sizeText / 1000 > 1) {
                                            // GB
                                            sizeText /= 1000
                                            unit = GIGA_BYTES
                                        }
                                        SizeValue(sizeText, unit)
                                    }
                                }
                            }
                            mScreen.binding!!.apply {
                                // The text is the label, a space, an opening parenthesis, a space,
                                // the formatted number, the unit with its own leading space, then
                                // a space and a closing parenthesis. For a label L and a format
                                // printing 1.5, this gives L ( 1.5 MB ).
                                summaryView.text =
                                    mScreen.resources.getString(R.string.junk_cleaner_txt_clean) + " (" + " ${mScreen.sizeFormat.format(
                                        sizeValue.value
                                    )}${sizeValue.unit as String} )"
                            }
                        } else {
                            mScreen.binding!!.apply {
                                summaryView.text = mScreen.resources.getString(R.string.junk_cleaner_txt_clean)
                            }
                        }
                    }
                }
            }
            6 -> { //Show dialog detail
                value as JunkItem2

                when (TallaLiaResultScreen.INITIAL_STATE) {
                    else -> {
                        // Any dialog already registered under the JunkDetailDialog tag is
                        // dismissed before the new one is shown. The lookup uses
                        // class.java.simpleName and show uses class.simpleName; both give the same
                        // string, so the tags match.
                        JunkDetailDialog().apply {
                            // item is assigned before show, so the dialog holds this JunkItem2
                            // when it is added.
                            item = value
                            mScreen.requireActivity().supportFragmentManager
                                .findFragmentByTag(JunkDetailDialog::class.java.simpleName)?.let {
                                    (it as DialogFragment).dismiss()
                                }
                            show(
                                mScreen.requireActivity().supportFragmentManager,
                                JunkDetailDialog::class.simpleName
                            )
                        }
                    }
                }
            }
            7 -> { //Show confirm dialog
                value as Boolean

                when (TallaLiaResultScreen.INITIAL_STATE) {
                    else -> {
                        // Only true opens the confirm dialog; false leaves the screen unchanged.
                        // The dialog's settings travel as its arguments, and its buttons report to
                        // a ScreenActionCallback bound to this screen.
                        if (value) {
                            val description = (mScreen.getString(R.string.junk_confirm_dialog_des))
                            ConfirmDialog()
                                .apply {
                                    arguments = Bundle().apply {
                                        putString("TITLE_KEY", "")
                                        putString("CONTENT_KEY", description)
                                        putString("TYPE_KEY", ConfirmType.BOTH.name)
                                        putBoolean("NO_TITLE_KEY", true)
                                        putString("POSITIVE_BUTTON_TEXT_KEY", "")
                                        putString("NEGATIVE_BUTTON_TEXT_KEY", "")
                                    }
                                    setActionListener(ScreenActionCallback(1, mScreen))
                                }
                                .show(mScreen.parentFragmentManager, "")
                        }
                    }
                }
            }
            8 -> {
                value as Boolean

                when (TallaLiaResultScreen.INITIAL_STATE) {
                    else -> {
                        // Branches 8 and 9 act only on true; false is ignored rather than undoing
                        // anything.
                        if (value) mScreen.adObserver.start()
                    }
                }
            }
            9 -> {
                value as Boolean

                when (TallaLiaResultScreen.INITIAL_STATE) {
                    else -> {
                        if (value) mScreen.resultObserver.requestStoragePermission()
                    }
                }
            }
            else -> {
                value as Boolean

                when (TallaLiaResultScreen.INITIAL_STATE) {
                    else -> {
                        // On true, ZenneFenSizeLoader is handed to the object lifecycleScopeOf
                        // returns for this screen. The loader sums the item sizes and then
                        // navigates.
                        if (value) {
                            //Init screen navigation
                            CoroutineLauncher.lifecycleScopeOf(mScreen)
                                .e(ZenneFenSizeLoader(mScreen))
                        }
                    }
                }
            }
        }

    }
}
