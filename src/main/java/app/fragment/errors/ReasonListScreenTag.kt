package app.fragment.errors

/** Fragment tag of the cancel-reason survey dialog, so only one copy is shown at a time. */
const val reasonListScreenTag = "ReasonListScreen"
