/*
 * Groups images whose colour histograms are nearly identical and reports progress through
 * CpuCoolerListener.scanState. It first preloads bitmaps for images that lack a stored histogram
 * into the shared Constants.bitmapCache. It then compares every pair i<j, computing or reusing
 * histograms through histogramCache, and gathers matching pairs into numbered clusters. Progress
 * stays below 50 percent during preloading and runs from 50 to 99 during comparison; only the
 * final DONE state carries 100 and the clusters. Histograms are saved to HashStore only when the
 * scan was not cancelled.
 */
package app.scan

import app.data.HashStore
import app.files.BigFileInfo
import app.image.ColorHistogram
import app.scan.model.AppListStatus
import app.scan.model.PriveLioItem
import app.scan.model.ScanningInfo
import java.math.BigInteger
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.clusterSimilar(
    items: List<BigFileInfo>
) {
    // Starts from an empty shared cache so that the byte count matches the cache's contents.
    Constants.bitmapCache.clear()
    Constants.cachedBytes = 0

    val clusterRegistry = HashMap<Int, ArrayList<PriveLioItem>>()
    val itemClusterLookup = HashMap<String, Int>()

    val histogramCache = HashMap<String, ColorHistogram>()
    val maxPct = 100.toBigInteger()

    // Number of pairs: n! / (2 * (n - 2)!)
    val bProgress = 2.toBigInteger()
    // This equals n(n-1)/2 pairs, e.g. 10 items give 45, and it scales pairCount into a
    // percentage.
    val denominator = CpuCoolerListener.factorial(items.size).divide(
        bProgress * CpuCoolerListener.factorial(items.size - 2)
    )

    val storedHashes = HashStore.dao.loadAll()
    // Cancellation here returns before any bitmap loading and without publishing a DONE state.
    if (!isActive) return

    // Preload bitmaps of images that have no stored histogram yet
    for (i in 0 until items.size - 1) {
        val file = items[i]
        if (!storedHashes.containsKey(file.path)) {
            val bmp = CpuCoolerListener.loadBitmap(file.path)
            if (bmp != null) {
                // A bitmap is cached only while the running byte total stays within Int range;
                // otherwise it is not cached.
                if (bmp.byteCount + Constants.cachedBytes <= Integer.MAX_VALUE) {
                    Constants.bitmapCache[file.path] = bmp
                    Constants.cachedBytes = bmp.byteCount + Constants.cachedBytes
                }
            }
        }

        // Preloading fills the first half of the progress bar, e.g. i=8 of 10 items gives 800/20 =
        // 40.
        val percentage = (i * 100) / (items.size * 2)
        if (CpuCoolerListener.scanState.d()?.percent != percentage) {
            CpuCoolerListener.scanState.i(
                ScanningInfo(
                    scanningState = AppListStatus.SCANNING,
                    percent = percentage,
                    priveLioMap = CpuCoolerListener.lastResult
                )
            )
        }
    }

    // Pairwise Similarity Comparison logic
    var pairCount = BigInteger.ZERO
    val n = items.size
    var i = 0
    while (i < n - 1) {
        val baseItem = items[i]
        if (!isActive) return
        for (j in i + 1 until items.size) {
            if (!isActive) return
            pairCount = pairCount.add(BigInteger.ONE)
            val compItem = items[j]

            // Only compare items whose date keys lie within the threshold (-1 disables the check)
            var inThreshold = true
            if (CpuCoolerListener.dateThreshold != -1) {
                inThreshold = Math.abs(baseItem.dateKey() - compItem.dateKey()) <= CpuCoolerListener.dateThreshold
            }

            if (inThreshold) {
                // Load or compute the histograms of both images
                val hashA = CpuCoolerListener.getHistogram(histogramCache, baseItem.path, storedHashes[baseItem.path])
                val hashB = CpuCoolerListener.getHistogram(histogramCache, compItem.path, storedHashes[compItem.path])

                // Skipping here also skips the progress update for this pair, although pairCount
                // has already been advanced.
                if (hashA == null || hashB == null) continue

                var sumSimilarity = 0.0
                // Calculate Bhattacharyya coefficient
                for (row in hashA.channels.indices) {
                    for (col in hashA.channels[0].indices) {
                        sumSimilarity += Math.sqrt((hashB.channels[row][col] * hashA.channels[row][col]).toDouble())
                    }
                }

                // Threshold for similarity (0.98 is highly similar)
                if (sumSimilarity / 3 > 0.98) {
                    val hasA = itemClusterLookup.containsKey(baseItem.path)
                    val hasB = itemClusterLookup.containsKey(compItem.path)

                    // Both items are already in a cluster, so nothing changes.
                    if (hasA && hasB) continue

                    // When both items are already clustered, even in different clusters, nothing
                    // merges; otherwise the unclustered item joins its partner's cluster, or both
                    // start a new one.
                    if (!hasA && !hasB) {
                        // Clusters are never removed here, so keys.size yields sequential unique
                        // ids 0, 1, 2 and so on.
                        val clusterId = clusterRegistry.keys.size
                        itemClusterLookup[baseItem.path] = clusterId
                        itemClusterLookup[compItem.path] = clusterId
                        clusterRegistry[clusterId] = arrayListOf(
                            PriveLioItem(baseItem, hashA.score),
                            PriveLioItem(compItem, hashB.score)
                        )
                    } else if (hasA) {
                        val targetCluster = itemClusterLookup[baseItem.path]!!
                        clusterRegistry[targetCluster]!!.add(PriveLioItem(compItem, hashB.score))
                        itemClusterLookup[compItem.path] = targetCluster
                    } else {
                        val targetCluster = itemClusterLookup[compItem.path]!!
                        clusterRegistry[targetCluster]!!.add(PriveLioItem(baseItem, hashA.score))
                        itemClusterLookup[baseItem.path] = targetCluster
                    }
                }
            }

            val pct = pairCount.multiply(maxPct).divide(denominator)
            // Comparison fills the second half of the bar: with 45 pairs, after 9 pairs pct is 20
            // and finalPct is 60. The cap of 99 leaves 100 for the DONE state.
            val finalPct = min(99, pct.toInt() / 2 + 50)
            if (CpuCoolerListener.scanState.d()?.percent != finalPct) {
                CpuCoolerListener.scanState.i(
                    ScanningInfo(
                        scanningState = AppListStatus.SCANNING,
                        percent = finalPct,
                        priveLioMap = CpuCoolerListener.lastResult
                    )
                )
            }
        }
        // Item i appears as compItem only for earlier bases, so once its own row finishes, its
        // bitmap is never needed again and is evicted.
        val removed = Constants.bitmapCache.remove(baseItem.path)
        if (removed != null) {
            Constants.cachedBytes -= removed.byteCount
        }
        i++
    }

    if (isActive) {
        // Persists the existing and newly computed histograms so that later scans find them in
        // storedHashes.
        HashStore.dao.saveAll(storedHashes, histogramCache)
    }

    Constants.bitmapCache.clear()
    Constants.cachedBytes = 0
    // Publishes the clusters as the finished result; each cluster holds at least two items, since
    // items are only ever added.
    CpuCoolerListener.scanState.i(ScanningInfo(AppListStatus.DONE, 100, clusterRegistry))
}
