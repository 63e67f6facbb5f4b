package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.f_2
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.t0_2
import app.adapter.DraroTorListener
import app.adapter.DraroTorViewHolder
import app.booster.adapters.AddIgnoreBoostViewHolder
import app.booster.adapters.BoostAppListener
import app.booster.adapters.BoostIgnoreListener
import app.booster.adapters.MemoryBoosterIgnoreViewHolder
import app.boost.AddIgnoreBoostModel
import app.boost.IgnoreBoostModel
import app.databinding2.IconTextPairBinding
import app.databinding2.ImageTextBinding
import app.databinding2.ImageTextBinding2
import app.diffcallback.MultiTypeDiffCallback
import app.diffing.ItemDiffCallback
import app.photopreview.PhotoPreviewListener
import app.photopreview.holder.PhotoPreviewViewHolder
import app.photopreview.model.PhotoItem
import app.ui.ads.AdUtils
import utils.ResultUtils
import batterysaver.model.AddIgnoreBatterySaverModel
import com.bumptech.glide.Glide
import com.eliteantivirus.booster.applock.R

/**
 * One adapter class serves five row kinds. The kind is fixed by the public constructor used and
 * held in viewType, so one instance never mixes rows. Items are read back with e(position) and
 * cast to the model that kind expects.
 */
class AppListAdapter : t0_2<Any, RecyclerView.ViewHolder> {

    val listener: Any
    private val viewType: Int

    /**
     * Constructor to viewType: DraroTorListener 1, AppListener 0, BoostAppListener 2,
     * BoostIgnoreListener 3, f_2 4. Each kind has its own diff callback.
     */
    constructor(listener: DraroTorListener) : this(1, listener, MultiTypeDiffCallback(1))

    constructor(listener: AppListener) : this(0, listener, ItemDiffCallback(12))

    constructor(listener: BoostAppListener) : this(2, listener, MultiTypeDiffCallback(9))

    constructor(listener: BoostIgnoreListener) : this(3, listener, MultiTypeDiffCallback(10))

    /**
     * This listener is later cast to PhotoPreviewListener when rows are created, so the f_2 passed
     * here must implement both.
     */
    constructor(listener: f_2) : this(4, listener, MultiTypeDiffCallback(null))

    private constructor(viewType: Int, listener: Any, diffCallback: DiffUtil.ItemCallback<Any>) : super(diffCallback, 0) {
        this.viewType = viewType
        this.listener = listener
    }

    /**
     * Lock-notification lists are submitted as a new ArrayList, and null becomes an empty list.
     * Every other kind passes value through as given, null included.
     */
    override fun k(value: List<Any>?) {
        if (viewType == 1) {
            super.k(ArrayList(value ?: emptyList()))
        } else {
            super.k(value)
        }
    }

    /**
     * Full bind. Kinds 0 and 2 draw the same row (name, icon, checkbox) from different models, and
     * the checkbox image follows isCheck.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (viewType == 2) {
            val addIgnoreBoostViewHolder = holder as AddIgnoreBoostViewHolder
            val item = e(position)
            val model = item as AddIgnoreBoostModel
            val binding = addIgnoreBoostViewHolder.binding
            binding.captionText.text = model.appEntity.name
            Glide.with(addIgnoreBoostViewHolder.itemView.context)
                    .load(AdUtils.toIconModel(model.appEntity.iconUrl)).into(binding.rightIcon)
            if (model.isCheck) {
                binding.leftIcon.setImageResource(R.drawable.checkbox_checked_icon)
            } else {
                binding.leftIcon.setImageResource(R.drawable.checkbox_unchecked_icon)
            }
        } else if (viewType == 4) {
            ResultUtils.loadImage((e(position) as PhotoItem).source, (holder as PhotoPreviewViewHolder).image)
        } else if (viewType == 0) {
            val viewHolder = holder as AppViewHolder
            val item = e(position)
            val model = item as AddIgnoreBatterySaverModel
            val binding = viewHolder.binding
            binding.captionText.text = model.appEntity.name
            Glide.with(viewHolder.itemView.context).load(AdUtils.toIconModel(model.appEntity.iconUrl)).into(binding.rightIcon)
            if (model.isCheck) {
                binding.leftIcon.setImageResource(R.drawable.checkbox_checked_icon)
            } else {
                binding.leftIcon.setImageResource(R.drawable.checkbox_unchecked_icon)
            }
        } else if (viewType == 3) {
            val viewHolder2 = holder as MemoryBoosterIgnoreViewHolder
            val item = e(position)
            val model = item as IgnoreBoostModel
            val binding = viewHolder2.binding
            binding.label.text = model.appEntity.name
            Glide.with(viewHolder2.itemView.context).load(AdUtils.toIconModel(model.appEntity.iconUrl)).into(binding.rightImage)
        } else {
            val draroTorViewHolder = holder as DraroTorViewHolder
            draroTorViewHolder.bindItem()
        }
    }

    /**
     * i is ignored and the layout follows the adapter's viewType. Kinds 0 and 2 inflate the same
     * memory_boost_app_item layout but get different holders, which decides whose click handling
     * applies.
     */
    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val layoutInflaterFrom = LayoutInflater.from(group.context)
            val flags = IconTextPairBinding.DEFAULT_FLAGS2
            val mapper = d1.b_2.a
            val binding = d1.e_2.p0(layoutInflaterFrom, R.layout.item_app_lock_notification_layout, group, false, null) as IconTextPairBinding
            return DraroTorViewHolder(this, binding)
        } else if (viewType == 2) {
            val layoutInflaterFrom2 = LayoutInflater.from(group.context)
            val resId = ImageTextBinding.DEFAULT_FLAGS
            val mapper = d1.b_2.a
            val binding2 = d1.e_2.p0(layoutInflaterFrom2, R.layout.memory_boost_app_item, group, false, null) as ImageTextBinding
            return AddIgnoreBoostViewHolder(this, binding2)
        } else {
            if (viewType == 0) {
                val layoutInflaterFrom2 = LayoutInflater.from(group.context)
                val resId = ImageTextBinding.DEFAULT_FLAGS
                val mapper = d1.b_2.a
                val binding2 = d1.e_2.p0(layoutInflaterFrom2, R.layout.memory_boost_app_item, group, false, null) as ImageTextBinding
                return AppViewHolder(this, binding2)
            } else if (viewType == 3) {
                val layoutInflaterFrom3 = LayoutInflater.from(group.context)
                val resId2 = ImageTextBinding2.DEFAULT_FLAGS
                val mapper = d1.b_2.a
                val binding3 = d1.e_2.p0(layoutInflaterFrom3, R.layout.ignore_boost_item_layout, group, false, null) as ImageTextBinding2
                return MemoryBoosterIgnoreViewHolder(this, binding3)
            } else {
                // Kind 4 inflates its view directly and needs the listener as a
                // PhotoPreviewListener; a listener of any other type makes this cast throw.
                val photoPreviewListener = listener as PhotoPreviewListener
                val flags = PhotoPreviewViewHolder.DEFAULT_FLAGS
                val view = LayoutInflater.from(group.context).inflate(R.layout.inhouse_photo_preview_item, group, false)
                return PhotoPreviewViewHolder(view, photoPreviewListener)
            }
        }
    }

    /**
     * Partial rebind. For kind 1 an empty payload list means a full bind; otherwise only the first
     * payload is read, and it must be a Boolean or the cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        if (viewType == 1) {
            val draroTorViewHolder = holder as DraroTorViewHolder
            if (payloads.isEmpty()) {
                draroTorViewHolder.bindItem()
                return
            }
            val checked = payloads.firstOrNull() as Boolean
            val binding = draroTorViewHolder.binding
            if (checked) {
                // 4 is View.INVISIBLE, so the subtitle keeps its space and the row does not change
                // height when the checkbox is ticked. 0 below is View.VISIBLE.
                binding.subtitleText.visibility = 4
                binding.rightIcon.setImageResource(R.drawable.checkbox_checked_icon)
                return
            }
            binding.subtitleText.visibility = 0
            binding.rightIcon.setImageResource(R.drawable.checkbox_unchecked_icon)
        } else if (viewType == 2) {
            val addIgnoreBoostViewHolder = holder as AddIgnoreBoostViewHolder
            // A first payload of 0 means only the checkbox changed, so just that image is reset
            // from isCheck. Any other payload, or none, is passed to super.
            if (payloads.firstOrNull() == 0) {
                val item = e(position)
                val model = item as AddIgnoreBoostModel
                val binding2 = addIgnoreBoostViewHolder.binding
                if (model.isCheck) {
                    binding2.leftIcon.setImageResource(R.drawable.checkbox_checked_icon)
                } else {
                    binding2.leftIcon.setImageResource(R.drawable.checkbox_unchecked_icon)
                }
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        } else if (viewType == 0) {
            val viewHolder = holder as AppViewHolder
            if (payloads.firstOrNull() == 0) {
                val item = e(position)
                val model = item as AddIgnoreBatterySaverModel
                val binding = viewHolder.binding
                if (model.isCheck) {
                    binding.leftIcon.setImageResource(R.drawable.checkbox_checked_icon)
                } else {
                    binding.leftIcon.setImageResource(R.drawable.checkbox_unchecked_icon)
                }
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
