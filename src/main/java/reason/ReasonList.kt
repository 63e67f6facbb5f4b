package reason

/** The cancel survey's answers, none ticked. */
object ReasonList {
    @JvmField
    val items: List<ReasonItem> = ReasonType.entries.map { ReasonItem(it, false) }
}
