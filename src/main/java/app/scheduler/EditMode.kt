package app.scheduler

/** A schedule list's mode: EDIT shows the edit button, SAVE marks rows for deletion until saved. */
enum class EditMode { EDIT, SAVE }
