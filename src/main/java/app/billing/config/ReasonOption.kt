package app.billing.config

import reason.ReasonItem

/** A survey option bound to one answer. */
class ReasonOption(val reason: ReasonItem)
