package popup

/** The virus scan's popup menu (BelriLioPopupMenuDialog) hands its two entries to the screen that opened it. */
interface PopupListener {
    fun navigateToIgnoreVirusScreen()

    fun navigateToWhiteListRiskScreen()
}
