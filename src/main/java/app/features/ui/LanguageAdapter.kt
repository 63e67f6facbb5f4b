package app.features.ui

/** The language list's adapter, as its row holder names it. */
typealias LanguageAdapter = LanguageSettingsAdapter
