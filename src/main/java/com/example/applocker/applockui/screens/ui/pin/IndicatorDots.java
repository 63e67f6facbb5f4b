package com.example.applocker.applockui.screens.ui.pin;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * One dot per PIN digit; the dots of the digits typed so far are filled.
 */
public class IndicatorDots extends LinearLayout {
    private int pinLength = PinLockView.DEFAULT_PIN_LENGTH;
    private int filled;

    public IndicatorDots(Context context) {
        this(context, null);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        buildDots();
    }

    public int getPinLength() {
        return pinLength;
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        buildDots();
    }

    /** Fills the first {@code length} dots. */
    public void updateDot(int length) {
        filled = Math.max(0, Math.min(length, pinLength));
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = (GradientDrawable) getChildAt(i).getBackground();
            dot.setColor(i < filled ? Color.WHITE : Color.TRANSPARENT);
        }
    }

    private void buildDots() {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (14 * density);
        int margin = (int) (8 * density);
        for (int i = 0; i < pinLength; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setStroke((int) (2 * density), Color.WHITE);
            View view = new View(getContext());
            view.setBackground(dot);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            addView(view, params);
        }
        updateDot(filled);
    }
}
