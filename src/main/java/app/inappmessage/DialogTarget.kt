package app.inappmessage

/**
 * Tells which dialog a companion's activity reference belongs to: [IN_APP_MESSAGE] for the in-app
 * message dialog, any other type for the rate dialog.
 */
class DialogTarget(val type: Int) {
    companion object {
        const val IN_APP_MESSAGE = 15
        const val RATE = 16
    }
}
