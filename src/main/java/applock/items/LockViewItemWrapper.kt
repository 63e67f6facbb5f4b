package applock.items

/**
 * Wraps one AppLockViewItem as an AdapterItem, and equality comes from that item.
 */
data class LockViewItemWrapper(
    val lockViewItem: AppLockViewItem
) : AdapterItem() {
    // Reported under the name "Data"
    override fun toString(): String = "Data(lockViewItem=$lockViewItem)"
}
