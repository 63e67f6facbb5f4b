/*
 * Shows the details of one duplicate photo in a dialog and can hand that photo to an external
 * viewer. onCreate sets the style, and onCreateView inflates the binding. onActivityCreated then
 * reads the item from the arguments, fills the views and attaches three click listeners that reach
 * onButtonClick through the companion. Because binding is lateinit, both onActivityCreated and
 * onButtonClick depend on onCreateView having run first. imageUri is set only when an item is
 * present, so without one the viewer action just closes the dialog.
 */
package app.duplicate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding2.TextItemBinding
import app.features.Prefs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.eliteantivirus.booster.applock.R
import java.text.DecimalFormat
import app.model.DuplicatePhotoItem
import app.size.SizeValue
import java.text.DateFormat
import java.util.Date
import o4.h_2
import app.util.StickyConfig

/**
 * Dialog showing details of a duplicate photo, with an option to open it in a viewer.
 */
class DuplicateDialog : DialogFragment() {

    /**
     * The pattern keeps at most two fraction digits and drops trailing zeros, e.g. 1.456 becomes
     * "1.46" and 2.0 becomes "2".
     */
    val decimalFormat = DecimalFormat("#.##")
    var item: DuplicatePhotoItem? = null
    lateinit var binding: TextItemBinding
    var imageUri: Uri? = null

    /**
     * Both the content area and the title only close the dialog. The right text closes it and,
     * when imageUri is set, asks the system to view that URI as an image. dismiss() runs first, so
     * the dialog closes even when no viewer is started.
     */
    fun onButtonClick(view: View) {
        when (view.id) {
            binding.contentLayout.id -> dismiss()

            binding.titleText.id -> dismiss()

            binding.rightText.id -> {
                dismiss()
                imageUri?.let {
                    val install = Intent().apply {
                        action = Intent.ACTION_VIEW
                        setDataAndType(it, "image/*")
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                    requireActivity().startActivity(install)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing bundle or key leaves item null, and the views then keep whatever the layout
        // gave them.
        item = arguments?.get("KEY_BUNDLE_ITEM_CLICK_DIALOG_DUPLICATE") as DuplicatePhotoItem?
        if (activity != null) {
            val options =
                RequestOptions().transform(
                    h_2(),
                    RoundedCorners(
                        Prefs.dpToPx(requireActivity(), 8f).toInt()
                    )
                )
            item?.let {
                Glide.with(requireActivity().applicationContext).load(it.photo.path)
                    .apply(options)
                    .placeholder(R.drawable.no_duplicate_icon)
                    .into(binding.iconImage)
                // The path is kept as a URI so the right-text click can pass it to the viewer
                // intent.
                imageUri = Uri.parse(it.photo.path)
                binding.valueText.text = it.photo.name
                // The stored date is wrapped in a Date, so it is read as milliseconds since the
                // epoch.
                binding.leftText.text = DateFormat.getDateTimeInstance().format(Date(it.photo.date))
                binding.subtitleText.text = Prefs.formatSize(it.photo.size)
                // SizeValue gives the number and the unit separately, so the number can pass
                // through decimalFormat before the unit is joined back.
                val txtSize = SizeValue.of(it.photo.size)
                binding.middleText.text = StickyConfig.format(decimalFormat.format(txtSize.value), txtSize.unit)
            }
        }
        // The listeners are attached whether or not an item was found.
        binding.contentLayout.setOnClickListener(ClickListener(this, 0))
        binding.titleText.setOnClickListener(ClickListener(this, 1))
        binding.rightText.setOnClickListener(ClickListener(this, 2))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogGray)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // dialog itself.
        binding = TextItemBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    companion object {
        /** The row click ([onButtonClick]) for the Java click listener, which holds the dialog. */
        @JvmStatic
        fun onButtonClick(dialog: DuplicateDialog, view: View) = dialog.onButtonClick(view)
    }
}
