package app.scan.model

/** Where a list load stands: scanning, reading the database, done. */
enum class AppListStatus { SCANNING, READ_DB, DONE }
