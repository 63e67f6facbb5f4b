package app.db.tasks

/** A flagged app the user chose to ignore: its installed package and its label as the system gives it. */
data class AppEntity(val entity: InstalledPackage, val appName: String)
