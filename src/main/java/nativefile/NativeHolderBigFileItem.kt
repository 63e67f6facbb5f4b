package nativefile

import android.graphics.drawable.Drawable
import app.codec.Options
import app.signature.ObjectKey
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import filemodel.BigFileItem
import filemodel.LoadData
import nativeads.NativeAdHolder

/** Loads the image a native ad keeps in [holder] (its ad, when that is a drawable). */
class NativeHolderBigFileItem(private val holder: NativeAdHolder) : BigFileItem {
    override fun canHandle(model: Any): Boolean = model === holder && holder.ad is Drawable

    override fun buildLoadData(model: Any, width: Int, height: Int, options: Options): LoadData? {
        val drawable = holder.ad as? Drawable ?: return null
        return LoadData(ObjectKey(holder), HeldDrawableFetcher(drawable))
    }

    private class HeldDrawableFetcher(private val drawable: Drawable) : DataFetcher<Drawable> {
        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Drawable>) =
            callback.onDataReady(drawable)

        override fun cleanup() {}

        override fun cancel() {}

        override fun getDataClass(): Class<Drawable> = Drawable::class.java

        override fun getDataSource(): DataSource = DataSource.MEMORY_CACHE
    }
}
