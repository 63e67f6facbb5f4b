/*
 * Builds the ordered item list for the bookmark pages and hands it to the view model on the main
 * thread. The four fixed bookmarks come first, one entry per given entity follows, and
 * addMoreBookmark comes last, so two entities give seven items.
 */
package app.bookmark.viewmodel

import app.midafen.MidaFenBookmarkViewItem
import com.bumptech.glide.isScopeActive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.data.entity.MidaFenBookmarkEntity as Request

suspend fun bookmarkList(
    scope: CoroutineScope,
    viewModel: BrowserViewModel,
    bookmarks: List<Request>,
    shouldDelete: Boolean
) {
    val itemList = mutableListOf<MidaFenBookmarkViewItem>()
    val existingItems = viewModel.combinedBookmarks.value ?: emptyList()

    itemList.add(viewModel.youtubeBookmark)
    itemList.add(viewModel.googleBookmark)
    itemList.add(viewModel.facebookBookmark)
    itemList.add(viewModel.instagramBookmark)

    // return@forEach skips only the current element, so once the scope reports inactive, every
    // remaining entity is left out of the list.
    bookmarks.forEach { item ->
        if (!isScopeActive(scope)) return@forEach

        // Entities are matched by equality with an existing item's bookmarkItem; a null
        // combinedBookmarks value makes every entity get a new item.
        val match = existingItems.find { it.bookmarkItem == item }

        // An unchanged match is reused as is, while a changed deleting flag builds a new item that
        // keeps isDefault and faviconRes.
        val updatedItem = when {
            match == null -> MidaFenBookmarkViewItem(
                bookmarkItem = item,
                isDeleting = shouldDelete
            )

            match.isDeleting != shouldDelete -> MidaFenBookmarkViewItem(
                bookmarkItem = match.bookmarkItem,
                isDeleting = shouldDelete,
                isDefault = match.isDefault,
                faviconRes = match.faviconRes
            )

            else -> match
        }

        itemList.add(updatedItem)
    }

    itemList.add(viewModel.addMoreBookmark)

    if (isScopeActive(scope)) {
        withContext(Dispatchers.Main) {
            viewModel.setPagesForUrlItems(itemList)
        }
    }
}
