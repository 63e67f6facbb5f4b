/*
 * Clips an ImageView to a rounded rectangle whose four corner radii come from styled attributes.
 * Each corner falls back to a shared radius, which itself defaults to 0, giving square corners.
 * onDraw rebuilds the clip path from the current width and height before the image draws, so the
 * rounding follows any resize.
 */
package com.garterix.inhouse.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import attrs.AdStyleAttrs;

public class RoundedImageView extends ImageView {
    private final float[] radii;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF(0, 0, 0, 0);

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        final TypedArray styledAttributes = context.obtainStyledAttributes(
                attrs, AdStyleAttrs.roundedImageView, 0, 0);

        // Bounds adjustment defaults to on when the attribute is not set.
        setAdjustViewBounds(styledAttributes.getBoolean(0, true));

        float radius = styledAttributes.getDimension(3, 0);
        float topLeft = styledAttributes.getDimension(4, radius);
        float topRight = styledAttributes.getDimension(5, radius);
        float bottomRight = styledAttributes.getDimension(2, radius);
        float bottomLeft = styledAttributes.getDimension(1, radius);
        // addRoundRect takes eight values, an x and y radius for each corner, clockwise from
        // top-left. Each corner repeats one value, so corners are circular arcs; for example, a
        // shared radius of 8px with no overrides gives all eight entries 8.
        radii = new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft};

        // The TypedArray is recycled only after every value has been read into locals.
        styledAttributes.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
        // The clip must be set before super.onDraw so the image drawing is cut to the rounded
        // path.
        canvas.clipPath(clipPath);

        super.onDraw(canvas);
    }
}
