/*
 * Draws a five-star rating. A star is full when its 1-based position is at or below the rating,
 * half when the rating ends strictly inside it, and dim otherwise. The rating starts at 4.5, can
 * be set by a styled attribute, and can be changed by setRatePoint, which redraws. If the three
 * drawables and the 12dp star size fail to load, the error is printed, any icon still null is
 * skipped when drawing, and the star size can stay 0.
 */
package com.garterix.inhouse.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import attrs.AdStyleAttrs;

import com.eliteantivirus.booster.applock.R;

import app.ui.ads.AdUtils;

public class StarView extends View {
    private Drawable dimIcon;
    private Drawable halfIcon;
    private Drawable activeIcon;

    private double rating = 4.5;
    private int starSize = 0;

    public StarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        try {
            activeIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.inhouse_star_active_icon, null);
            halfIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.inhouse_star_half_icon, null);
            dimIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.inhouse_star_dim_icon, null);
            starSize = AdUtils.dpToPx(getContext(), 12);
        } catch (Exception e) {
            e.printStackTrace();
        }

        final TypedArray styledAttributes = context.obtainStyledAttributes(
                attrs, AdStyleAttrs.starView, 0, 0);

        rating = styledAttributes.getFloat(0, (float) rating);

        styledAttributes.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        // Each icon is a square one sixth of the view's width, whatever the height. For example,
        // take width 300 and starSize 24px: the icon is 50, space is 276/5, or 55, and starSize/6
        // is 4. Star lefts are then 4, 63 and so on up to 240, so the last star ends at 290.
        int variant = width / 6;
        int space = (width - starSize) / 5;
        for (int i = 0; i < 5; i++) {
            int left = i * space + (starSize / 6) * (i + 1);
            // Take a rating of 3.5: stars 1 to 3 are full, star 4 gives 0.5 and is half, and star
            // 5 gives 1.5 and is dim. A rating of 4 makes star 5's difference exactly 1, so that
            // star is dim rather than half.
            if (i + 1 <= rating) {
                if (activeIcon != null) {
                    // The icon is centered vertically: its top is half the height minus half the
                    // icon size.
                    activeIcon.setBounds(left, getHeight() / 2 - variant / 2, left + variant, getHeight() / 2 - variant / 2 + variant);
                    activeIcon.draw(canvas);
                }
            } else if (i + 1 - rating > 0 && i + 1 - rating < 1) {
                if (halfIcon != null) {
                    halfIcon.setBounds(left, getHeight() / 2 - variant / 2, left + variant, getHeight() / 2 - variant / 2 + variant);
                    halfIcon.draw(canvas);
                }
            } else {
                if (dimIcon != null) {
                    dimIcon.setBounds(left, getHeight() / 2 - variant / 2, left + variant, getHeight() / 2 - variant / 2 + variant);
                    dimIcon.draw(canvas);
                }
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
    }

    public void setRatePoint(double rating) {
        // Negative ratings are ignored; any rating of 5 or more fills every star.
        if (rating < 0) return;
        this.rating = rating;
        invalidate();
    }
}
