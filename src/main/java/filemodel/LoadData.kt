package filemodel

import app.codec.Key2
import com.bumptech.glide.load.data.DataFetcher

/** What loads one model: the cache key of its source and the fetcher of its data. */
class LoadData(@JvmField val sourceKey: Key2, @JvmField val fetcher: DataFetcher<*>)
