/*
 * Glide data fetcher that looks up an installed app's icon in the package manager on the calling
 * thread and reports it as a local source.
 */
package app.icon

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import common.AdsConfig

class AppIconFetcher(private val packageName: String) : DataFetcher<Drawable> {
    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Drawable>) {
        val drawable = try {
            val icon = AdsConfig.context().packageManager
                .getApplicationIcon(packageName.replace("pkgproto:",""))
            icon
        } catch (e: PackageManager.NameNotFoundException) {
            // An unknown package is delivered through onDataReady as a null drawable rather than
            // reported as a failure.
            null
        }
        callback.onDataReady(drawable)
    }

    override fun cleanup() {
        // No cleanup necessary
    }

    override fun cancel() {
        // Cannot cancel
    }

    override fun getDataClass(): Class<Drawable> {
        return Drawable::class.java
    }

    override fun getDataSource(): DataSource {
        return DataSource.LOCAL
    }


}
