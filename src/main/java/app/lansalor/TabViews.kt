package app.lansalor

import android.content.Context
import app.util3.BindingAdapters
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabViewAccess

/** A tab's view in a TabLayout. */
typealias ContentTabView = TabLayout.TabView

/** The width of the tab's content (text or custom view) in px. */
val ContentTabView.contentWidth: Int get() = TabViewAccess.contentWidth(this)

/** The height of the tab's content in px. */
val ContentTabView.contentHeight: Int get() = TabViewAccess.contentHeight(this)

/** Whether the tab indicator spans the whole tab rather than its content. */
val TabLayout.E: Boolean get() = isTabIndicatorFullWidth

/** [dp] in pixels on [context]'s screen. */
fun BindingAdapters.Companion.dpToPx(dp: Int, context: Context): Float =
    dp * context.resources.displayMetrics.density
