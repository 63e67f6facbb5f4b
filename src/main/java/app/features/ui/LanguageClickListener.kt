package app.features.ui

import app.language.AppLanguageModel

/** Receives the language tapped in the language list. */
interface LanguageClickListener {
    fun onItemClicked(language: AppLanguageModel?)
}
