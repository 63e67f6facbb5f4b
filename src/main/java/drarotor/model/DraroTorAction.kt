package drarotor.model

/** Hide (lock) or show the notifications of every app. */
enum class DraroTorAction { HIDE, SHOW }
