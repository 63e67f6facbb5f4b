package app.applock.ui

import app.callbacks.SettingMoreDialog

/**
 * The screens' dialog factory; [kind] names the screen that holds it and [index] its dialog.
 * [create] builds the anchored "more" menu of the result screens.
 */
class DialogFactory(val kind: Int, val index: Int) {
    companion object {
        /** The menu with one entry, [title], anchored at ([x], [y]) of a [width] x [height] button. */
        fun create(title: String, x: Int, y: Int, height: Int, width: Int): SettingMoreDialog =
            SettingMoreDialog.newInstance(title, x, y, height, width)
    }
}
