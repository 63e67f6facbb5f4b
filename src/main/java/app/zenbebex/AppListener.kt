package app.zenbebex

/** The app-wide managers kept in AppManagers (the junk scanner among them). */
interface AppListener
