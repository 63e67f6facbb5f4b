package callbacks

/**
 * Something that happened, handed to a [Callback]'s onEvent; receivers (CallbackWrapper's
 * controller) take it as a whole and read nothing from it here.
 */
open class Event
