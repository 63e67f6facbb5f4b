package callbacks

/** Marks the activity that receives the dialog callbacks of the main screen (feedback, rate). */
interface CallbackListener
