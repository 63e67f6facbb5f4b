package app.lock

/** An installed app as the app locker lists it. */
data class AppInfo(
    val name: String,
    val packageName: String,
    val lockTime: Long = 0L,
    val description: String = ""
) {
    var cacheSize = 0L
    var dataSize = 0L
    var codeSize = 0L
}
