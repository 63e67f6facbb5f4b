package app.bigfile.model

/**
 * The storage bar of the big-file screen: sizes in bytes and their shares in percent. system is
 * what the big-file lists hold, unavailable the rest of the used space, remaining the free space.
 */
class ScanResultUi {
    var totalSize = 0L
    var systemSize = 0L
    var unavailableSize = 0L
    var availableSize = 0L
    var systemPercent = 0
    var unavailablePercent = 0
    var remainingPercent = 0
}
