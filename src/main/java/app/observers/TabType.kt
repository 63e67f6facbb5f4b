package app.observers

/** The pages of the home screen's bottom pager: the feature buttons, an ad slot and the premium offer. */
enum class TabType { Button, Ad, IAP }
