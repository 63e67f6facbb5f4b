package com.example.applocker.applockui.screens.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.patternlock.PatternCell;
import app.patternlock.PatternListener;

/**
 * Pattern entry on a dotCount x dotCount grid of dots. Dragging across dots joins them into a
 * pattern; a dot skipped over in a straight line between two chosen dots is joined too. Listeners
 * hear when drawing starts, each dot added, the finished pattern and a clear. setViewMode shows
 * the result: CORRECT (white) or WRONG (red).
 */
public class PatternDotLockView extends View {
    public static int dotCount = 3;
    public static final int CORRECT = 0;
    public static final int AUTO_DRAW = 1;
    public static final int WRONG = 2;

    private final List<PatternListener> listeners = new ArrayList<>();
    private final ArrayList<PatternCell> pattern = new ArrayList<>();
    private final boolean[][] selected = new boolean[dotCount][dotCount];
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;
    private int viewMode = CORRECT;
    private boolean inStealthMode;
    private boolean inputEnabled = true;
    private boolean drawing;
    private float touchX;
    private float touchY;

    public PatternDotLockView(Context context) {
        this(context, null);
    }

    public PatternDotLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeWidth(4 * density);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public int getDotCount() {
        return dotCount;
    }

    public void setViewMode(int mode) {
        viewMode = mode;
        invalidate();
    }

    public int getPatternViewMode() {
        return viewMode;
    }

    public void setInStealthMode(boolean inStealthMode) {
        this.inStealthMode = inStealthMode;
        invalidate();
    }

    public void setInputEnabled(boolean inputEnabled) {
        this.inputEnabled = inputEnabled;
    }

    public void addPatternLockListener(PatternListener listener) {
        listeners.add(listener);
    }

    public void removePatternLockListener(PatternListener listener) {
        listeners.remove(listener);
    }

    public List<PatternCell> getPattern() {
        return new ArrayList<>(pattern);
    }

    public void clearPattern() {
        pattern.clear();
        for (boolean[] row : selected) {
            java.util.Arrays.fill(row, false);
        }
        viewMode = CORRECT;
        drawing = false;
        invalidate();
        for (PatternListener l : listeners) {
            l.onCleared();
        }
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) dotCount;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) dotCount;
    }

    private float centerX(int column) {
        return getPaddingLeft() + column * cellWidth() + cellWidth() / 2;
    }

    private float centerY(int row) {
        return getPaddingTop() + row * cellHeight() + cellHeight() / 2;
    }

    /** The dot under (x, y), within a third of a cell of its centre, or null. */
    private PatternCell hit(float x, float y) {
        float radius = Math.min(cellWidth(), cellHeight()) / 3;
        for (int row = 0; row < dotCount; row++) {
            for (int column = 0; column < dotCount; column++) {
                float dx = x - centerX(column);
                float dy = y - centerY(row);
                if (dx * dx + dy * dy <= radius * radius) {
                    return new PatternCell(row, column);
                }
            }
        }
        return null;
    }

    private void add(PatternCell cell) {
        if (!pattern.isEmpty()) {
            PatternCell last = pattern.get(pattern.size() - 1);
            int dRow = cell.row - last.row;
            int dColumn = cell.column - last.column;
            int steps = gcd(Math.abs(dRow), Math.abs(dColumn));
            for (int i = 1; i < steps; i++) {
                int row = last.row + dRow / steps * i;
                int column = last.column + dColumn / steps * i;
                if (!selected[row][column]) {
                    selected[row][column] = true;
                    pattern.add(new PatternCell(row, column));
                }
            }
        }
        selected[cell.row][cell.column] = true;
        pattern.add(cell);
    }

    private static int gcd(int a, int b) {
        return b == 0 ? a : gcd(b, a % b);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inputEnabled || !isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                clearPattern();
                drawing = true;
                for (PatternListener l : listeners) {
                    l.onStarted();
                }
                addAt(touchX, touchY);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                addAt(touchX, touchY);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP: {
                drawing = false;
                if (!pattern.isEmpty()) {
                    List<PatternCell> done = getPattern();
                    for (PatternListener l : listeners) {
                        l.onComplete(done);
                    }
                }
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                return true;
            default:
                return false;
        }
    }

    private void addAt(float x, float y) {
        PatternCell cell = hit(x, y);
        if (cell == null || selected[cell.row][cell.column]) {
            return;
        }
        add(cell);
        List<PatternCell> progress = getPattern();
        for (PatternListener l : listeners) {
            l.onProgress(progress);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = viewMode == WRONG ? Color.parseColor("#FF3B30") : Color.WHITE;
        boolean showPath = !inStealthMode || viewMode == WRONG;
        if (showPath && !pattern.isEmpty()) {
            path.reset();
            for (int i = 0; i < pattern.size(); i++) {
                PatternCell cell = pattern.get(i);
                if (i == 0) {
                    path.moveTo(centerX(cell.column), centerY(cell.row));
                } else {
                    path.lineTo(centerX(cell.column), centerY(cell.row));
                }
            }
            if (drawing) {
                path.lineTo(touchX, touchY);
            }
            pathPaint.setColor(color);
            canvas.drawPath(path, pathPaint);
        }
        float small = 6 * density;
        float large = 12 * density;
        for (int row = 0; row < dotCount; row++) {
            for (int column = 0; column < dotCount; column++) {
                boolean on = showPath && selected[row][column];
                dotPaint.setColor(on ? color : Color.parseColor("#B3FFFFFF"));
                canvas.drawCircle(centerX(column), centerY(row), on ? large : small, dotPaint);
            }
        }
    }
}
