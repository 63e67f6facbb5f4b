package com.example.antivirus.applock.clean.ui.virusscanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounded horizontal bar: the track in the background colour and progress out of max in the
 * foreground colour.
 */
public class BootstrapProgressBar extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private int max = 100;
    private int progress;

    public BootstrapProgressBar(Context context) {
        this(context, null);
    }

    public BootstrapProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(Color.parseColor("#33FFFFFF"));
        fgPaint.setColor(Color.WHITE);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = Math.max(1, max);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public void setBgPaintColor(int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    public void setFGPaintColor(int color) {
        fgPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minHeight = (int) (6 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(minHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        bar.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(bar, radius, radius, bgPaint);
        if (progress > 0) {
            bar.right = Math.max(getWidth() * (float) progress / max, 2 * radius);
            canvas.drawRoundRect(bar, radius, radius, fgPaint);
        }
    }
}
