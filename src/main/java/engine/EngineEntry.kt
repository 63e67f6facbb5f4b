package engine

/** An empty, reusable entry of the image engine's object pool; the pool's factory (d0_2.b) makes them. */
class EngineEntry
