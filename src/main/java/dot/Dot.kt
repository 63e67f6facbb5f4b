package dot

import com.example.applocker.applockui.screens.ui.pattern.PatternDotLockView

/** One cell of the pattern grid; [dots] holds one shared instance per row and column. */
class Dot private constructor(val row: Int, val column: Int) {
    companion object {
        @JvmField
        val dots: Array<Array<Dot>> = Array(PatternDotLockView.dotCount) { row ->
            Array(PatternDotLockView.dotCount) { column -> Dot(row, column) }
        }
    }
}
