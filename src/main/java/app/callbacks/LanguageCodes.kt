package app.callbacks

import app.language.AppLanguageModel

/** The code the language list stores first in each entry ("en" of "en-English"). */
val AppLanguageModel.getLanguageCode: String get() = country
