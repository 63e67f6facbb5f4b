/*
 * Click handler for a junk file row: with action 0 it flips that file's checked flag inside the
 * view model's category list and publishes the result, and with any other action it only posts the
 * item to emptyEvent. The owning category is found by file key and copied with a rebuilt item list
 * and a recomputed check state. That copy is put into a copy of the whole list, so the list in the
 * view model is left as it was until the new one is published.
 */
package app.diffcallback

import android.view.View
import app.junk.JunkCategory
import db.CheckState
import app.junk.JunkItem2

class JunkItemClickListener(
  val owner: TallaLiaController,
  val junkItemList: JunkItem2,
  // 0 toggles the item's check state, any other value only reports the clicked item
  val action: Int
) :
  View.OnClickListener {
  override fun onClick(v: View?) {
    if (action != 0) {
      owner.viewModel.emptyEvent.value = junkItemList
      return
    }
    // Finds the first category holding an item with the same file key and pairs it with its index;
    // if there is no data or no match, the click does nothing.
    val find = owner.viewModel.rawItemsData.value?.let { list ->
      val indexOfFirst = list.indexOfFirst { category ->
        category.items.indexOfFirst {
          it.file.key() == junkItemList.file.key()
        } != -1
      }
      return@let if (indexOfFirst != -1) {
        list.get(indexOfFirst) to indexOfFirst
      } else null
    } ?: return

    val cate = find.first
    val index = find.second


    val items = ArrayList(cate.items)
    val itemIndex = items.indexOfFirst { it.file.key() == junkItemList.file.key() }

    val junkItem = items.get(itemIndex)
    items.set(
      itemIndex,
      junkItem.copy(
        isChecked = !junkItem.isChecked
      )
    )

    // Worked example: three items with two checked after the toggle give SOME, all three give
    // ALL_CHECK and none give NO_CHECK.
    val cateState: CheckState =
      if (items.isEmpty() || items.all { it.isChecked }) CheckState.ALL_CHECK
      else if (items.none { it.isChecked }) CheckState.NO_CHECK
      else CheckState.SOME


    // True only when every item is checked, so it agrees with ALL_CHECK above.
    val cateChecked = !items.any { !it.isChecked }

    val newCate = JunkCategory.withItems(cate, items, cateChecked, cateState)

    val newItems =
      ArrayList(owner.viewModel.rawItemsData.value!!).also {
        // The rebuilt category goes back at the same index, so category order and positions stay
        // the same for the list that observes rawItemsLive.
        it[index] = newCate
      }

    owner.viewModel.rawItemsLive.value = newItems
  }

}
