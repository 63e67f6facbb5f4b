package filemodel

import adholder.AdHolder
import app.codec.Options
import app.signature.ObjectKey
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import java.io.InputStream

/** Loads the image of a "data:" URL through [opener]; [kind] 1 hands it on as a stream. */
class AdHolderBigFileItem(private val opener: AdHolder, private val kind: Int) : BigFileItem {
    override fun canHandle(model: Any): Boolean = opener.canOpen(model.toString())

    override fun buildLoadData(model: Any, width: Int, height: Int, options: Options): LoadData? {
        val url = model.toString()
        return LoadData(ObjectKey(url), DataUrlFetcher(opener, url))
    }

    private class DataUrlFetcher(private val opener: AdHolder, private val url: String) : DataFetcher<InputStream> {
        private var stream: InputStream? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            try {
                val opened = opener.open(url)
                stream = opened
                callback.onDataReady(opened)
            } catch (e: IllegalArgumentException) {
                callback.onLoadFailed(e)
            }
        }

        override fun cleanup() {
            stream?.close()
        }

        override fun cancel() {}

        override fun getDataClass(): Class<InputStream> = InputStream::class.java

        override fun getDataSource(): DataSource = DataSource.LOCAL
    }
}
