package app.ralnotor

/** Listener that AnimationRocket.setOnRocketChangeListener takes; the rocket reports nothing yet. */
interface AppListener
