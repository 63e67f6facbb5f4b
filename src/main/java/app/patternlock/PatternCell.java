package app.patternlock;

/**
 * One dot of the pattern grid, by row and column (both from 0 to dot count - 1).
 */
public final class PatternCell {
    public final int row;
    public final int column;

    public PatternCell(int row, int column) {
        int last = com.example.applocker.applockui.screens.ui.pattern.PatternDotLockView.dotCount - 1;
        if (row < 0 || row > last) {
            throw new IllegalArgumentException("mRow must be in range 0-" + last);
        }
        if (column < 0 || column > last) {
            throw new IllegalArgumentException("mColumn must be in range 0-" + last);
        }
        this.row = row;
        this.column = column;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PatternCell && ((PatternCell) o).row == row && ((PatternCell) o).column == column;
    }

    @Override
    public int hashCode() {
        return row * 31 + column;
    }

    @Override
    public String toString() {
        return "(" + row + "," + column + ")";
    }
}
