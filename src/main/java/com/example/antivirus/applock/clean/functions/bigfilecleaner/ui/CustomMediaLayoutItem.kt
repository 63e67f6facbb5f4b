/*
 * Shows one category card of a large-file scan: an icon and title from XML attributes, a loading
 * view, and then up to five preview thumbnails, a count badge and an animated size label once
 * results arrive. The mode attribute is read once in the constructor and decides the layout. Media
 * mode shows image thumbnails from file paths in four slots, application mode shows app icons read
 * from package archives in five slots, and system mode shows only a description. Callers pass
 * results to showSize, which picks the empty or preview state by list size and hands the list to
 * the private fill method for the mode. hidePreviews resets the slots before each fill.
 */
package com.example.antivirus.applock.clean.functions.bigfilecleaner.ui

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import bigfile.AppBigFile
import app.files.BigFileInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.eliteantivirus.booster.applock.R
import h4.p_2
import app.size.SizeValue
import java.text.DecimalFormat

class CustomMediaLayoutItem(context: Context, attrs: AttributeSet?) :
    CardView(context, attrs, 0) {
    @JvmField
    val bigFileGroupItem: View
    @JvmField
    val sizeText: TextView
    @JvmField
    val preview1: ImageView
    @JvmField
    val preview2: ImageView
    @JvmField
    val preview3: ImageView
    @JvmField
    val preview4: ImageView
    @JvmField
    val preview5: ImageView
    @JvmField
    val viewHolder: View
    @JvmField
    val countText: TextView
    @JvmField
    val emptyText: TextView
    @JvmField
    val imageView: ImageView
    @JvmField
    val imageParent: ConstraintLayout
    @JvmField
    val loadingView: LinearLayout
    /**
     * Formats up to two decimals and drops trailing zeros, so 3.0 becomes "3" and 1.456 becomes
     * "1.46".
     */
    @JvmField
    val sizeFormat: DecimalFormat
    @JvmField
    val mediaRequestOptions: RequestOptions
    @JvmField
    val applicationRequestOptions: RequestOptions
    /**
     * Fixed at construction; every later visibility decision branches on it. A value other than
     * the three constants makes those when blocks do nothing.
     */
    @JvmField
    val mode: Int

    init {
        // Inflating attaches the layout's children to this card, so every findViewById lookup
        // below must come after it.
        inflate(context, R.layout.bigfile_item_media_layout, this)
        bigFileGroupItem = findViewById(R.id.big_file_group_item)
        // Converts a 10 dp corner radius to pixels through densityDpi / 160; on a 480 dpi screen
        // that is 3 * 10 = 30 px.
        radius = context.resources.displayMetrics.densityDpi / 160.0f * 10.0f
        sizeFormat = DecimalFormat("#.##")
        // Center-crops, then rounds corners by 8 dp in pixels, for example 480 / 160 * 8 = 24 px
        // at 480 dpi. The application options below are built the same way.
        mediaRequestOptions =
            RequestOptions().transform(
                CenterCrop(),
                RoundedCorners((context.resources.displayMetrics.densityDpi / 160.0f * 8.0f).toInt())
            )
        applicationRequestOptions =
            RequestOptions().transform(
                CenterCrop(),
                RoundedCorners((context.resources.displayMetrics.densityDpi / 160.0f * 8.0f).toInt())
            )
        val view1: View = findViewById<View>(R.id.bigfile_item_media_imageview)
        imageView = view1 as ImageView
        imageParent =
            findViewById(R.id.bigfile_item_media_image_parent) as ConstraintLayout
        val textTitle: TextView =
            findViewById(R.id.bigfile_item_media_title)
        sizeText = findViewById(R.id.bigfile_item_media_size)
        preview1 =
            findViewById(R.id.bigfile_item_media_preview1)
        preview2 =
            findViewById(R.id.bigfile_item_media_preview2)
        preview3 =
            findViewById(R.id.bigfile_item_media_preview3)
        preview4 =
            findViewById(R.id.bigfile_item_media_preview4)
        preview5 =
            findViewById(R.id.bigfile_item_media_preview5)
        viewHolder =
            findViewById(R.id.bigfile_item_media_viewholder)
        countText =
            findViewById(R.id.bigfile_item_media_txt_count)
        val textDescription: TextView =
            findViewById(R.id.bigfile_item_media_descrip)
        emptyText =
            findViewById(R.id.bigfile_item_media_empty_file)
        loadingView =
            findViewById(R.id.bigfile_item_media_loading_view)
        // The indices read below are positions in the CustomMediaLayoutItem styleable array: 0
        // icon, 1 description, 2 empty-file text, 3 title, 4 mode.
        val typedArray: TypedArray = getContext().obtainStyledAttributes(
            attrs,
            R.styleable.CustomMediaLayoutItem, 0, 0
        )
        val imageDrawable: Drawable? = typedArray.getDrawable(0)
        val title: CharSequence? = typedArray.getString(3)
        val description: CharSequence? = typedArray.getString(1)
        val emptyFileDescription: CharSequence? = typedArray.getString(2)
        // With no mode attribute the card behaves as media.
        mode = typedArray.getInt(4, MODE_MEDIA)
        // Without an icon attribute the image view keeps whatever the layout gave it.
        if (imageDrawable != null) {
            imageView.setImageDrawable(imageDrawable)
        }
        textTitle.text = title
        textDescription.text = description
        emptyText.text = emptyFileDescription
        // Description, image row and empty text all start hidden, and the mode branch below shows
        // again only what that mode needs.
        textDescription.visibility = GONE
        imageParent.visibility = GONE
        emptyText.visibility = GONE
        when (mode) {
            // preview3 starts gone, so only four thumbnail slots take space; results fill them in
            // the order 1, 2, 4, 5.
            MODE_MEDIA -> {
                loadingView.visibility = VISIBLE
                invalidate()
                imageParent.visibility = VISIBLE
                preview1.visibility = VISIBLE
                preview2.visibility = VISIBLE
                preview3.visibility = GONE
                preview4.visibility = VISIBLE
                preview5.visibility = VISIBLE
                viewHolder.visibility = GONE
                countText.visibility = GONE
            }
            // All five slots take space here, and results fill them in list order.
            MODE_APPLICATION -> {
                loadingView.visibility = VISIBLE
                invalidate()
                imageParent.visibility = VISIBLE
                preview1.visibility = VISIBLE
                preview2.visibility = VISIBLE
                preview3.visibility = VISIBLE
                preview4.visibility = VISIBLE
                preview5.visibility = VISIBLE
                viewHolder.visibility = GONE
                countText.visibility = GONE
            }
            // System mode shows the description instead of previews. The loading view is left as
            // inflated until showSize hides it.
            MODE_SYSTEM -> {
                textDescription.visibility = VISIBLE
                imageParent.visibility = GONE
            }
        }
        // Recycled only after every attribute has been read, because the typed array must not be
        // used after this.
        typedArray.recycle()
    }

    /**
     * Loads app icons for up to five items into slots 1 to 5 in list order. Every item must be an
     * AppBigFile, because each one is cast before its package path is read. Each icon is read from
     * its archive on the calling thread by appIcon, and Glide receives the resulting Drawable.
     */
    private fun setDataApplicationView(preview: List<BigFileInfo>) {
        hidePreviews()
        when (preview.size) {
            // An empty list leaves every slot as hidePreviews set it.
            0 -> {
            }
            1 -> {
                preview1.visibility = VISIBLE
                // Glide is bound to the application context, so the request is not tied to the
                // host screen's lifecycle. dontAnimate shows the icon without a fade.
                Glide.with(context.applicationContext)
                    .load(appIcon((preview[0] as AppBigFile).appFilePath))
                    .diskCacheStrategy(p_2.a)
                    .placeholder(R.color.callassistantColorLineGray)
                    .apply(applicationRequestOptions)
                    .dontAnimate()
                    .into(preview1)
            }
            2 -> {
                preview1.visibility = VISIBLE
                Glide.with(context.applicationContext)
                    .load(appIcon((preview[0] as AppBigFile).appFilePath))
                    .diskCacheStrategy(p_2.a)
                    .placeholder(R.color.callassistantColorLineGray)
                    .apply(applicationRequestOptions)
                    .dontAnimate()
                    .into(preview1)
                preview2.visibility = VISIBLE
                Glide.with(context.applicationContext)
                    .load(appIcon((preview[1] as AppBigFile).appFilePath))
                    .diskCacheStrategy(p_2.a)
                    .placeholder(R.color.callassistantColorLineGray)
                    .apply(applicationRequestOptions)
                    .dontAnimate()
                    .into(preview2)
            }
            3 -> {
                preview1.visibility = VISIBLE
                Glide.with(context.applicationContext)
                    .load(appIcon((preview[0] as AppBigFile).appFilePath))
                    .diskCacheStrategy(p_2.a)
                    .placeholder(R.color.callassistantColorLineGray)
                    .apply(applicationRequestOptions)
                    .dontAnimate()
                    .into(preview1)
                preview2.visibility = VISIBLE
                Glide.with(context.applicationContext)
                    .load(appIcon((preview[1] as AppBigFile).appFilePath))
                    .diskCacheStrategy(p_2.a)
                    .placeholder(R.color.callassistantColorLineGray)
                    .apply(applicationRequestOptions)
                    .dontAnimate()
                    .into(preview2)
                preview3.visibility = VISIBLE
                Glide.with(context.applicationContext)
                    .load(appIcon((preview[2] as AppBigFile).appFilePath))
                    .diskCacheStrategy(p_2.a)
                    .placeholder(R.color.callassistantColorLineGray)
                    .apply(applicationRequestOptions)
                    .dontAnimate()
                    .into(preview3)
            }
            4 -> {
                preview1.visibility = VISIBLE
                Glide.with(context.applicationContext)
                    .load(appIcon((preview[0] as AppBigFile).appFilePath))
                    .diskCacheStrategy(p_2.a)
                    .placeholder(R.color.callassistantColorLineGray)
                    .apply(applicationRequestOptions)
                    .dontAnimate()
                    .into(preview1)
                preview2.visibility = VISIBLE
                Glide.with(context.applicationContext)
                    .load(appIcon((preview[1] as AppBigFile).appFilePath))
                    .diskCacheStrategy(p_2.a)
                    .placeholder(R.color.callassistantColorLineGray)
                    .apply(applicationRequestOptions)
                    .dontAnimate()
                    .into(preview2)
                preview3.visibility = VISIBLE
                Glide.with(context.applicationContext)
                    .load(appIcon((preview[2] as AppBigFile).appFilePath))
                    .diskCacheStrategy(p_2.a)
                    .placeholder(R.color.callassistantColorLineGray)
                    .apply(applicationRequestOptions)
                    .dontAnimate()
                    .into(preview3)
                preview4.visibility = VISIBLE
                Glide.with(context.applicationContext)
                    .load(appIcon((preview[3] as AppBigFile).appFilePath))
                    .diskCacheStrategy(p_2.a)
                    .placeholder(R.color.callassistantColorLineGray)
                    .apply(applicationRequestOptions)
                    .dontAnimate()
                    .into(preview4)
            }
            else -> {
                // Five or more items show five icons plus the count badge with the full list size.
                // For example, 7 items show "7" and 150 items show "99+".
                preview1.visibility = VISIBLE
                Glide.with(context.applicationContext)
                    .load(appIcon((preview[0] as AppBigFile).appFilePath))
                    .diskCacheStrategy(p_2.a)
                    .placeholder(R.color.callassistantColorLineGray)
                    .apply(applicationRequestOptions)
                    .dontAnimate()
                    .into(preview1)
                preview2.visibility = VISIBLE
                Glide.with(context.applicationContext)
                    .load(appIcon((preview[1] as AppBigFile).appFilePath))
                    .diskCacheStrategy(p_2.a)
                    .placeholder(R.color.callassistantColorLineGray)
                    .apply(applicationRequestOptions)
                    .dontAnimate()
                    .into(preview2)
                preview3.visibility = VISIBLE
                Glide.with(context.applicationContext)
                    .load(appIcon((preview[2] as AppBigFile).appFilePath))
                    .diskCacheStrategy(p_2.a)
                    .placeholder(R.color.callassistantColorLineGray)
                    .apply(applicationRequestOptions)
                    .dontAnimate()
                    .into(preview3)
                preview4.visibility = VISIBLE
                Glide.with(context.applicationContext)
                    .load(appIcon((preview[3] as AppBigFile).appFilePath))
                    .diskCacheStrategy(p_2.a)
                    .placeholder(R.color.callassistantColorLineGray)
                    .apply(applicationRequestOptions)
                    .dontAnimate()
                    .into(preview4)
                preview5.visibility = VISIBLE
                Glide.with(context.applicationContext)
                    .load(appIcon((preview[4] as AppBigFile).appFilePath))
                    .diskCacheStrategy(p_2.a)
                    .placeholder(R.color.callassistantColorLineGray)
                    .apply(applicationRequestOptions)
                    .dontAnimate()
                    .into(preview5)
                viewHolder.visibility = VISIBLE
                countText.visibility = VISIBLE
                if (preview.size <= 99) {
                    countText.text = preview.size.toString()
                } else {
                    countText.text = "99+"
                }
            }
        }
    }

    /**
     * Loads image thumbnails straight from each item's path. Because only path is read, any
     * BigFileInfo works here. preview3 is skipped, so the slots fill as 1, 2, 4, 5.
     */
    private fun setDataMediaView(preview: List<BigFileInfo>) {
        hidePreviews()
        when (preview.size) {
            0 -> {
            }
            1 -> {
                preview1.visibility = VISIBLE
                Glide.with(context.applicationContext).load(preview[0].path)
                    .diskCacheStrategy(p_2.a)
                    .placeholder(R.color.callassistantColorLineGray)
                    .apply(mediaRequestOptions)
                    .dontAnimate()
                    .into(preview1)
            }
            2 -> {
                preview1.visibility = VISIBLE
                Glide.with(context.applicationContext).load(preview[0].path)
                    .diskCacheStrategy(p_2.a)
                    .placeholder(R.color.callassistantColorLineGray)
                    .apply(mediaRequestOptions)
                    .dontAnimate()
                    .into(preview1)
                preview2.visibility = VISIBLE
                Glide.with(context.applicationContext).load(preview[1].path)
                    .diskCacheStrategy(p_2.a)
                    .placeholder(R.color.callassistantColorLineGray)
                    .apply(mediaRequestOptions)
                    .dontAnimate()
                    .into(preview2)
            }
            3 -> {
                preview1.visibility = VISIBLE
                Glide.with(context.applicationContext).load(preview[0].path)
                    .diskCacheStrategy(p_2.a)
                    .placeholder(R.color.callassistantColorLineGray)
                    .apply(mediaRequestOptions)
                    .dontAnimate()
                    .into(preview1)
                preview2.visibility = VISIBLE
                Glide.with(context.applicationContext).load(preview[1].path)
                    .diskCacheStrategy(p_2.a)
                    .placeholder(R.color.callassistantColorLineGray)
                    .apply(mediaRequestOptions)
                    .dontAnimate()
                    .into(preview2)
                // The third item goes to preview4 because preview3 stays gone in media mode.
                preview4.visibility = VISIBLE
                Glide.with(context.applicationContext).load(preview[2].path)
                    .diskCacheStrategy(p_2.a)
                    .placeholder(R.color.callassistantColorLineGray)
                    .apply(mediaRequestOptions)
                    .dontAnimate()
                    .into(preview4)
            }
            else -> {
                // Four or more items show four thumbnails plus the count badge with the full list
                // size. For example, 12 items give four thumbnails and "12".
                preview1.visibility = VISIBLE
                Glide.with(context.applicationContext).load(preview[0].path)
                    .diskCacheStrategy(p_2.a)
                    .placeholder(R.color.callassistantColorLineGray)
                    .apply(mediaRequestOptions)
                    .dontAnimate()
                    .into(preview1)
                preview2.visibility = VISIBLE
                Glide.with(context.applicationContext).load(preview[1].path)
                    .diskCacheStrategy(p_2.a)
                    .placeholder(R.color.callassistantColorLineGray)
                    .apply(mediaRequestOptions)
                    .dontAnimate()
                    .into(preview2)
                preview4.visibility = VISIBLE
                Glide.with(context.applicationContext).load(preview[2].path)
                    .diskCacheStrategy(p_2.a)
                    .placeholder(R.color.callassistantColorLineGray)
                    .apply(mediaRequestOptions)
                    .dontAnimate()
                    .into(preview4)
                preview5.visibility = VISIBLE
                Glide.with(context.applicationContext).load(preview[3].path)
                    .diskCacheStrategy(p_2.a)
                    .placeholder(R.color.callassistantColorLineGray)
                    .apply(mediaRequestOptions)
                    .dontAnimate()
                    .into(preview5)
                viewHolder.visibility = VISIBLE
                countText.visibility = VISIBLE
                if (preview.size <= 99) {
                    countText.text = preview.size.toString()
                } else {
                    countText.text = "99+"
                }
            }
        }
    }

    /**
     * The slots are set to INVISIBLE rather than GONE, so they keep their space and the row does
     * not reflow between fills. preview3 is the exception: it is GONE in media mode to keep the
     * four-slot layout, and system mode leaves it unchanged. Each fill method calls this first, so
     * slots left over from a longer earlier list do not stay visible.
     */
    fun hidePreviews() {
        preview1.visibility = INVISIBLE
        preview2.visibility = INVISIBLE
        when (mode) {
            MODE_MEDIA -> preview3.visibility = GONE
            MODE_APPLICATION -> preview3.visibility = INVISIBLE
        }
        preview4.visibility = INVISIBLE
        preview5.visibility = INVISIBLE
        viewHolder.visibility = INVISIBLE
        countText.visibility = INVISIBLE
    }

    /**
     * Ends the loading state and shows the results. In media or application mode a size of exactly
     * -1f is treated as not ready: the previews, empty text and loading view are left as they are,
     * and the size label is hidden further down. Any other size swaps the image row for the empty
     * text when the list is empty, or shows and fills the row otherwise.
     */
    fun showSize(listPreview: List<BigFileInfo>, sizeValue: SizeValue) {
        when (mode) {
            MODE_MEDIA -> if (sizeValue.size != -1f) {
                if (listPreview.isEmpty()) {
                    imageParent.visibility = GONE
                    emptyText.visibility = VISIBLE
                } else {
                    imageParent.visibility = VISIBLE
                    emptyText.visibility = GONE
                }
                // The fill runs before the loading view is hidden, so the slots are reset and set
                // up by the time the row appears.
                setDataMediaView(listPreview)
                loadingView.visibility = GONE
                invalidate()
            }
            MODE_APPLICATION -> if (sizeValue.size != -1f) {
                if (listPreview.isEmpty()) {
                    imageParent.visibility = GONE
                    emptyText.visibility = VISIBLE
                } else {
                    imageParent.visibility = VISIBLE
                    emptyText.visibility = GONE
                }
                setDataApplicationView(listPreview)
                loadingView.visibility = GONE
                invalidate()
            }
            // System mode has no previews, so the loading view is cleared whatever the size value
            // is.
            MODE_SYSTEM -> {
                loadingView.visibility = GONE
                invalidate()
            }
        }
        // Only a positive size shows the label. Zero, -1 or any other negative value hides it and
        // resets its text to "0".
        if (sizeValue.size > 0) {
            sizeText.visibility = VISIBLE
            // The cast throws if the label is not a String at runtime.
            val label = sizeValue.label as String
            // The animator runs from 0 to the size, and the listener writes each animated value
            // through sizeFormat. The label therefore finishes at the full size, so 2.5 with label
            // GB ends as "2.5 GB".
            val valueAnimator = ValueAnimator()
            valueAnimator.setFloatValues(0.0f, sizeValue.size)
            valueAnimator.addUpdateListener { animation ->
                sizeText.text = sizeFormat.format(animation.animatedValue) + " " + label
            }
            valueAnimator.interpolator = LinearInterpolator()
            valueAnimator.duration = 0L
            valueAnimator.start()
        } else {
            sizeText.visibility = GONE
            sizeText.text = "0"
        }
        invalidate()
    }

    /** The icon of the app whose package file is at [path], or null when it can't be read. */
    private fun appIcon(path: String): Drawable? {
        val pm = context.packageManager
        // The archive at path is parsed without installing it. If no package info is returned, the
        // function returns null and no icon is loaded from it.
        val info = pm.getPackageArchiveInfo(path, 0)?.applicationInfo ?: return null
        // loadIcon finds the icon through the source paths, so both are pointed at the archive
        // before loading.
        info.sourceDir = path
        info.publicSourceDir = path
        return info.loadIcon(pm)
    }

    /**
     * Replaces the header icon set from XML; this can be called at any time after construction.
     */
    fun setImageIconTitle(resourceId: Int) {
        imageView.setImageResource(resourceId)
        invalidate()
    }

    /**
     * The integer read from the mode attribute is compared against these values in the
     * constructor, hidePreviews and showSize.
     */
    companion object {
        const val MODE_MEDIA = 0
        const val MODE_APPLICATION = 1
        const val MODE_SYSTEM = 2
    }
}
