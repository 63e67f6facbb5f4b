package `do`

/** The value BindingAdapters.onReceived hands over, under its R8 name; no caller reads a member of it. */
class w1_2
