package app.cleaner.ui

/** The app manager's installed-apps screen, which the app list adapter and its ad rows report to. */
interface UninstallerAppManagerClickListener
