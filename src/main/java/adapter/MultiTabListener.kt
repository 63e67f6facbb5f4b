package adapter

import app.midafen.WebviewFragmentItem

/** The private browser's tab switcher, told about taps on its tab cards. */
interface MultiTabListener {
    fun onTabClick(item: WebviewFragmentItem)

    fun onTabClose(item: WebviewFragmentItem)
}
