package app.scan

/** Where a list scan stands: still scanning, or done with its results published. */
enum class ZenbeBexState { SCANNING, DONE }
