/*
 * Shows a small menu card at coordinates passed in its arguments and hands the two menu choices to
 * a PopupListener. onCreateView inflates the layout and makes the dialog the click handler for
 * three views. onViewCreated reads the coordinates and moves the card once its view can be
 * positioned. The caller must set listener before either menu item is clicked, because onClick
 * dereferences it with !!.
 */
package app.belrilio.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.eliteantivirus.booster.applock.R
import app.databinding2.CardRowBinding as BelrilioPopupMenuBinding
import popup.PopupListener

class BelriLioPopupMenuDialog : DialogFragment(), View.OnClickListener {
    
    private lateinit var binding: BelrilioPopupMenuBinding
    var listener: PopupListener? = null
    /**
     * The coordinates stay UNSET (0) when there are no arguments or a key is missing, which puts
     * the card at the top-left of its parent.
     */
    private var popupX = UNSET
    private var popupY = UNSET

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogSettingMore)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.belrilio_popup_menu, container, false)
        binding.content.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.summaryText.setOnClickListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (arguments != null) {
            popupX = requireArguments().getInt("BUNDLE_QUALITY_POPUP_X_KEY", UNSET)
            popupY = requireArguments().getInt("BUNDLE_QUALITY_POPUP_Y_KEY", UNSET)
        }
        // The move is posted to the card so it runs after the current pass, using the values read
        // just above.
        binding.card.post({
            binding.card.x = popupX.toFloat()
            binding.card.y = popupY.toFloat()
        })
    }

    override fun onClick(view: View?) {
        if (view == this.binding.titleText) {
            this.listener!!.navigateToIgnoreVirusScreen()
            dismiss()
        } else if (view == this.binding.summaryText) {
            this.listener!!.navigateToWhiteListRiskScreen()
            dismiss()
        }else if (view == this.binding.content) {
            dismiss()
        }
    }

    companion object {
        const val UNSET = 0
    }
}
