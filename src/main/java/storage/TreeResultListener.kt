package storage

/** Runs when the user leaves the folder picker without granting a folder. */
typealias TreeResultListener = () -> Unit
