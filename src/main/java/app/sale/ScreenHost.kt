package app.sale

import model.AlbumItem

/** The screen behind the suggestion list; its rows hand the tapped feature to it. */
interface ScreenHost {
    fun handleFunctionClick(funcData: AlbumItem)
}
