package response

import app.lock.LockAction

/** The lock screen was dismissed: [confirmed] when the dismissal went through, [action] what caused it. */
class DismissResponse(val confirmed: Boolean, val action: LockAction) : Response()
