package core

/** Process-wide core state, created by MyApplication in the main process only. */
class CoreManager
