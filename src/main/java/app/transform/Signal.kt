package app.transform

/** A one-off event a screen reacts to; [NoSignal] stands for none. */
sealed interface Signal

/** No event pending. */
object NoSignal : Signal
