package adapter

/** Marks the private browser's main screen, which hosts the bookmark grid and the tab list. */
interface AppListener
