/*
 * Fixes the creation order for every dialog built on this class: the subclass inflates its
 * content, then the window is sized, then the subclass wires its views, so setupViews can rely on
 * views that inflateLayout created.
 */
package app.battery2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.util3.AppUtils

abstract class BaseDialog(context: Context, themeResId: Int) : Dialog(context, themeResId), View.OnClickListener {
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflateLayout()
        val window = window
        if (window != null) {
            val screenWidth = context.resources.displayMetrics.widthPixels
            var dialogWidth = AppUtils.dpToPx(
                context,
                328f
            )
            // The width defaults to 328 dp, but on a narrower screen it becomes the screen width
            // minus 16 dp per side; for example, a 300 px screen at density 1 gives 300 - 32 = 268
            // px.
            if (screenWidth < dialogWidth) {
                dialogWidth = screenWidth - AppUtils.dpToPx(
                    context,
                    16f
                ) * 2
            }
            window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        setupViews()
    }

    abstract fun inflateLayout()
    abstract fun setupViews()
}
