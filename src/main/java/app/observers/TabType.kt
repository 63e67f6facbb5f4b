package app.observers

/** The pages the home button pager can show: the feature buttons, a native ad, the IAP sale card. */
enum class TabType {
    Button,
    Ad,
    IAP,
}
