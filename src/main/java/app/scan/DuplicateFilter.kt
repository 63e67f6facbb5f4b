package app.scan

import app.scan.model.PriveLioItem
import app.storage.ApiLevel
import kotlin.jvm.internal.Ref

suspend fun filterDuplicates(
    sourceGroups: HashMap<Int, ArrayList<PriveLioItem>>,
    changedHolder: Ref.ObjectRef<Boolean?>,
    classifier: suspend (List<String>) -> Boolean?,
    items: List<PriveLioItem>
): HashMap<Int, ArrayList<PriveLioItem>> {

    // Copy each list so removals below never touch the caller's lists in sourceGroups.
    val resultMap = HashMap<Int, ArrayList<PriveLioItem>>()
    sourceGroups.forEach { (k, v) ->
        resultMap[k] = ArrayList(v)
    }

    // Create reverse lookup for faster item->cluster mapping
    val itemToClusterMap = HashMap<PriveLioItem, Int>()
    resultMap.forEach { (clusterId, itemList) ->
        itemList.forEach { item ->
            itemToClusterMap[item] = clusterId
        }
    }

    // Hand the paths of the given items to the classifier and keep its answer in the holder
    val paths = items.map { it.mediaFile.path }
    // The classifier sees every path in items, including ones dropped below.
    changedHolder.element = classifier(paths)

    // Drop items that fail the ApiLevel check, and clusters left empty
    items.forEach { item ->
        val groupId = itemToClusterMap[item]
        // Items not in any cluster are ignored.
        if (groupId != null) {
            if (!ApiLevel.shouldKeep(item.mediaFile.path)) {
                val list = resultMap[groupId]
                if (list != null) {
                    list.remove(item)
                    if (list.isEmpty()) {
                        // Removing the emptied cluster keeps empty groups out of the result.
                        resultMap.remove(groupId)
                    }
                }
            }
        }
    }

    return resultMap
}
