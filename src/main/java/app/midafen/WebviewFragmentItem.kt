/*
 * Holds an immutable snapshot of one tab; withSelected rebuilds it with every field kept except
 * isSelected.
 */
package app.midafen

import android.graphics.Bitmap

data class WebviewFragmentItem(
    val tag: String?,
    val title: String = "",
    val url:String = "",
    val bitmap: Bitmap? = null,
    val favicon: Bitmap? = null,
    val isSelected: Boolean = false
) {

  companion object {
      fun WebviewFragmentItem.withSelected(selected: Boolean): WebviewFragmentItem {
          return WebviewFragmentItem(tag, title, url, bitmap, favicon, selected)
      }
  }

}
