package app.imaging

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.RequiresApi
import com.bumptech.glide.load.engine.Resource

/** Glide resource of an animated image (API 28 AnimatedImageDrawable), as Glide's own decoder keeps it. */
@RequiresApi(28)
class AnimatedDrawableResource(private val drawable: AnimatedImageDrawable, private val kind: Int) : Resource<Drawable> {
    override fun getResourceClass(): Class<Drawable> = Drawable::class.java

    override fun get(): Drawable = drawable

    // Two frames of ARGB_8888 pixels, the estimate Glide uses for animated images.
    override fun getSize(): Int = drawable.intrinsicWidth * drawable.intrinsicHeight * 4 * 2

    override fun recycle() {
        drawable.stop()
        drawable.clearAnimationCallbacks()
    }
}
