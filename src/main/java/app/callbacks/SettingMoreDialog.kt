/*
 * Shows a one-entry popup menu placed beside an anchor whose position and size arrive as
 * arguments. onViewCreated reads them back, sets the entry text and posts SettingMorePositioner on
 * the card, so positioning runs after layout, when the card's width is known. Tapping
 * contentLayout only dismisses. Tapping the entry calls listener.onProgress and then dismisses.
 */
package app.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.SettingItemBinding
import com.eliteantivirus.booster.applock.R

class SettingMoreDialog : DialogFragment(), View.OnClickListener {

    /**
     * Optional; when null, the entry tap only dismisses.
     */
    var listener: ProgressCallback? = null

    /**
     * Internal so SettingMorePositioner can read the card.
     */
    internal var binding: SettingItemBinding? = null
    override fun onClick(v: View) {
        if (v == binding!!.contentLayout) {
            dismiss()
        } else if (v == binding!!.settingText) {
            listener?.onProgress()
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** The menu with one entry, [title], anchored at ([x], [y]) of a [width] x [height] button. */
        fun newInstance(title: String, x: Int, y: Int, height: Int, width: Int) = SettingMoreDialog().apply {
            // These keys must match the ones read in onViewCreated.
            arguments = Bundle().apply {
                putString("bundle_key_title", title)
                putInt("LocationX", x)
                putInt("LocationY", y)
                putInt("height", height)
                putInt("width", width)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogSettingMore)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.setting_more_dialog, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the dialog was built without arguments, and a missing int key
        // reads as 0.
        val x = requireArguments().getInt("LocationX")
        val y = requireArguments().getInt("LocationY")
        val height = requireArguments().getInt("height")
        val width = requireArguments().getInt("width")
        // The settings string is used only when the title key is absent or null.
        val text = requireArguments().getString("bundle_key_title", getString(com.ironsource.sdk.mediation.R.string.settings))

        binding!!.settingText.text = text

        binding!!.cardView.post(SettingMorePositioner(this, x, width, y, height))

        binding!!.contentLayout.setOnClickListener(this)
        binding!!.settingText.setOnClickListener(this)
    }
}
