package app.ui.holders

/** The virus scan result list's host: the premium card's tap goes here. */
interface VirusResultListener {
    fun clickIAP()
}
