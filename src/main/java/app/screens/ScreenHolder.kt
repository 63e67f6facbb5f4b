package app.screens

/** Holds the screen a deferred callback (consent, ad refresh) acts on once it runs. */
class ScreenHolder(val screen: Any)
