package data

/** Process-wide data state, created by MyApplication in the main process only. */
class DataManager
