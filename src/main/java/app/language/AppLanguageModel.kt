package app.language

/**
 * Data class equality compares all three fields, including isCheck.
 */
data class AppLanguageModel(
	val country: String,
	val langCode: String,
	val isCheck: Boolean
) {
	/** Whether this language is the chosen one, as the language list reads it. */
	val checked: Boolean get() = isCheck
}
