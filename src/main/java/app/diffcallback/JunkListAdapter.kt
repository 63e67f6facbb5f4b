/*
 * One ListAdapter serves three lists, chosen by the constructor that builds it: junk files
 * (variant 0), ignored threats (variant 1) and app entries (variant 2). The variant fixes the diff
 * callback, the holder class that onCreateViewHolder makes and the cast applied to each item when
 * binding. A list submitted to one adapter must therefore hold only that variant's item type. Full
 * binds set the title, icon, size and checkbox. The payload overload redraws only the checkbox
 * when the diff reports a check change and otherwise falls back to a full bind.
 */
package app.diffcallback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.IconTextBinding
import app.databinding2.ItemBaseBinding2
import virusscan.IgnoredThreat as AppCacheItem
import app.junk.AppItem
import app.junk.JunkItem
import app.size.SizeValue
import app.ui.ads.AdUtils
import app.enummap.ActionClickListener
import app.ui.holders.ActionViewHolder
import app.ui.holders.IgnoreItemClickListener
import app.ui.holders.IgnoreItemListener
import app.ui.holders.ItemViewHolder
import app.ui.holders.ResultItemDiffCallback
import app.ui.holders.ShowMoreDiffCallback
import app.util.StickyConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.eliteantivirus.booster.applock.R
import java.text.DecimalFormat

class JunkListAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {
  // Selects which of the three list variants this adapter binds
  val viewType: Int
  /**
   * One of IgnoreItemListener, JunkListClickListener or IgnoreItemClickListener, matching the
   * constructor used.
   */
  val listener: Any
  /**
   * Untyped slot: the variant 1 and variant 2 constructors store a two-decimal formatter here,
   * while variant 0 leaves it null until onCreateViewHolder overwrites it with each newly inflated
   * row binding.
   */
  var bindingItem: Any? = null

  /**
   * Ignored-threat variant, diffed by ShowMoreDiffCallback.
   */
  constructor(onItemIgnoreListClickListener: IgnoreItemListener) : super(ShowMoreDiffCallback()) {
    this.viewType = 1
    this.listener = onItemIgnoreListClickListener
    this.bindingItem = DecimalFormat("#.##")
  }

  /**
   * Junk-file variant, diffed by MultiTypeDiffCallback built with 0.
   */
  constructor(onSelectChange: JunkListClickListener) : super(MultiTypeDiffCallback(0)) {
    viewType = 0//Ignore
    this.listener = onSelectChange
  }

  /**
   * App-entry variant, diffed by ResultItemDiffCallback.
   */
  constructor(onItemIgnoreListClickListener: IgnoreItemClickListener) : super(ResultItemDiffCallback()) {
    this.viewType = 2
    this.listener = onItemIgnoreListClickListener
    this.bindingItem = DecimalFormat("#.##")
  }

  /** submitList under its R8 name, as the ignore list's observer calls it. */
  fun k(list: List<Any>?) = submitList(list)

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (viewType) {
      0 -> {
        // The cast, and the JunkItem cast below, throw ClassCastException if the submitted list
        // holds a different item type.
        val viewHolder = holder as IgnoreJunkViewHolder
        val rawItem = currentList[position]
        val junk = rawItem as JunkItem


        if (junk.isSelected) {
          viewHolder.binding.iconRight.setImageResource(R.drawable.checkbox_checked_icon)
        } else {
          viewHolder.binding.iconRight.setImageResource(R.drawable.checkbox_unchecked_icon)
        }
        var unit: String
        // The request is tied to the application context rather than the row's activity, and the
        // placeholder drawable shows until the item's drawable loads.
        Glide.with(viewHolder.itemView.context.applicationContext)
          .load(junk.drawable)
          .diskCacheStrategy(DiskCacheStrategy.DATA)
          .placeholder(
            ContextCompat.getDrawable(
              viewHolder.itemView.context,
              R.drawable.junk_default_other_file_icon
            )
          )
          .into(viewHolder.binding.iconLeft)
        viewHolder.binding.titleText.text = junk.name
        junk.size.let {
          // Zero or negative sizes clear the subtitle, which a recycled row would otherwise keep
          // from its previous item.
          if (it > 0) {
            unit = " B"
            val formatSize =
              when {
                junk.size.toInt() == -1 -> {
                  unit = " B"
                  SizeValue(
                    -1f,
                    unit
                  )
                }

                else -> {
                  // Same steps of 1000 as the junk item row: 1,234,567,890 bytes becomes about
                  // 1,234,568 KB, then 1234.57 MB, then 1.23 GB, so it is printed as 1.23 GB.
                  var result = junk.size / 1000f
                  unit = " B"
                  if (result > 1) {
                    unit = " KB"
                  } else {
                    result = junk.size.toFloat()
                  }
                  val megabytes = result / 1000f
                  if (megabytes > 1) {
                    unit = " MB"
                    result = megabytes
                  }
                  val gigabytes = megabytes / 1000f
                  if (gigabytes > 1) {
                    unit = " GB"
                    result = gigabytes
                  }
                  SizeValue(result, unit)
                }
              }
            
            viewHolder.binding.subtitleText.text =
              StickyConfig.format(viewHolder.sizeFormat.format(formatSize.value), formatSize.unit)
          } else {
            viewHolder.binding.subtitleText.text = ""
          }
        }
        
        // A new listener is set on every bind, replacing the one a recycled row held for its old
        // position.
        viewHolder.itemView.setOnClickListener(ActionClickListener(12, viewHolder.adapter, viewHolder))
      }

      1 -> {
        val viewHolder = holder as ActionViewHolder
        val rawItem = getItem(position)
        val item = rawItem as AppCacheItem
        val binding = viewHolder.binding
        binding.titleText.text = item.threat.label
        Glide.with(viewHolder.itemView.context.applicationContext)
          .load(AdUtils.appIconUri(item.threat.app.packageName))
          .error(R.drawable.junk_default_icon_app)
          .into(binding.iconImage)
        // Full and payload binds both reassign the holder's listener to the current item, so a
        // recycled holder never keeps the previous row's item.
        viewHolder.listener = item
        binding.checkImage.setImageResource(
          if (item.isChecked)
            R.drawable.checkbox_checked_icon
          else R.drawable.checkbox_unchecked_icon
        )
        return
      }


      else -> {
        val viewHolder = holder as ItemViewHolder
        val rawItem = getItem(position)
        val item = rawItem as AppItem
        val binding = viewHolder.binding
        binding.titleText.text = item.entity.label
        Glide.with(viewHolder.itemView.context.applicationContext)
          .load(AdUtils.toIconModel(item.entity.icon))
          .error(R.drawable.junk_default_icon_app)
          .into(binding.iconImage)
        viewHolder.listener = item
        binding.checkImage.setImageResource(
          if (item.checked)
            R.drawable.checkbox_checked_icon
          else R.drawable.checkbox_unchecked_icon
        )


      }


    }
  }

  /**
   * Partial rebind: only the first payload is checked, against a different marker per variant
   * (true, 112 or 111). Any other value, or an empty payload list, goes to super, which runs the
   * full two-argument bind.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
    when (viewType) {
      0 -> {
        val viewHolder = holder as IgnoreJunkViewHolder
        val payload = payloads.firstOrNull()
        // A payload of true means only the selection changed, so the icon, title and size are left
        // as they are.
        if (payload == true) {
          val rawItem = currentList[position]
          val item: JunkItem = rawItem as JunkItem
          val checked = item.isSelected

          if (checked) {
            viewHolder.binding.iconRight.setImageResource(R.drawable.checkbox_checked_icon)
          } else {
            viewHolder.binding.iconRight.setImageResource(R.drawable.checkbox_unchecked_icon)
          }
        } else {
          super.onBindViewHolder(holder, position, payloads)
        }
        return
      }

      1 -> {
        val viewHolder = holder as ActionViewHolder
        val payload = payloads.firstOrNull()
        // For 112 only the checkbox and the holder's item are refreshed.
        if (payload == 112) {
          val rawItem = getItem(position)
          val item: AppCacheItem = rawItem as AppCacheItem
          viewHolder.listener = item
          viewHolder.binding.checkImage.setImageResource(
            if (item.isChecked)
              R.drawable.checkbox_checked_icon
            else R.drawable.checkbox_unchecked_icon
          )

        } else {
          super.onBindViewHolder(holder, position, payloads)
        }
        return
      }


      else -> {
        val viewHolder = holder as ItemViewHolder
        val payload = payloads.firstOrNull()
        // For 111 only the checkbox and the holder's item are refreshed, in the same way as
        // variant 1.
        if (payload == 111) {
          val rawItem = getItem(position)
          val item: AppItem = rawItem as AppItem
          viewHolder.listener = item
          viewHolder.binding.checkImage.setImageResource(
            if (item.checked)
              R.drawable.checkbox_checked_icon
            else R.drawable.checkbox_unchecked_icon
          )
        } else {
          super.onBindViewHolder(holder, position, payloads)
        }
        return
      }


    }
  }

  /**
   * Ignores the viewType argument and uses the adapter's own variant, so every row in one adapter
   * gets the same holder class.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    when (this.viewType) {
      0 -> {//Ignore
        val inflate =
          IconTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
          )
        // Replaced on every inflation, so it refers only to the most recently created row.
        bindingItem = inflate
        return IgnoreJunkViewHolder(this, bindingItem as IconTextBinding)
      }

      1 -> {
        val inflate =
          ItemBaseBinding2.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
          )
        // Variants 1 and 2 inflate the same layout but wrap it in different holder classes, which
        // onBindViewHolder casts back to by variant.
        return ActionViewHolder(this, inflate)
      }


      else -> {
        val inflate =
          ItemBaseBinding2.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
          )
        return ItemViewHolder(this, inflate)
      }


    }
  }
}
