package app.paint

/** A drawing whose [progress] (0 to 100) an animator advances; [callback] redraws it. */
class PaintUpdater(val callback: () -> Unit) {
    var progress: Int = 0
}
