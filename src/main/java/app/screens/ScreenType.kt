package app.screens

/** The screen a premium or banner card in a list belongs to: the upgrade banner's destination. */
typealias ScreenType = screens.Destination
