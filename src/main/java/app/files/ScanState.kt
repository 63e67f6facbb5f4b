package app.files

enum class ScanState { IDLE, SCANNING, WAITING_FOR_STOP, DONE }
