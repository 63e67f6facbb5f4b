/*
 * A linear layout manager that, on each vertical scroll, enlarges, fades and tints each attached
 * child by how far its midpoint lies from the middle of the list.
 */
package com.example.antivirus.applock.clean.functions.batterysaver.screeens.power_saving.dialog.select_mode_dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.n1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.sdk.mediation.R;

public final class ScaleLayoutManager extends LinearLayoutManager {
    public ScaleLayoutManager(android.content.Context context) {
        super(context);
    }

    // Scales, fades and tints each child by its distance from the vertical center.
    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrollBy = super.scrollVerticallyBy(dy, recycler, state);
        // This is the first attached child, which need not be the centered one; its height sets
        // both falloff distances, and with no child they fall back to a quarter and a half of the
        // list height.
        View centerView = getChildAt(0);
        Integer centerHeight = centerView != null ? Integer.valueOf(centerView.getHeight()) : null;
        float maxScale = centerHeight != null ? centerHeight.intValue() : getHeight() / 2.0F / 2F;
        float minAlpha = centerHeight != null ? (float) (3 + 0.5F) / 2F * centerHeight.intValue() : getHeight() / 2.0F;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null) {
                float childCenter = n1_2.A(child);
                // Scale goes from 1.4 at the middle down to 1.0 once the distance reaches
                // maxScale; with a 100 px reference child, a child 50 px off center gets 1 + 0.4 *
                // 0.5 = 1.2.
                float scale = 1.0F + (0.4F * (1.0F - (Math.min(maxScale, Math.abs((getHeight() / 2.0F) - (n1_2.G(child) + childCenter) / 2.0F)) / maxScale)));
                float childCenter2 = n1_2.A(child);
                // Alpha drops linearly to 0 at 1.75 reference heights; for the same child, 50 px
                // off center gives 1 - 50/175, about 0.71.
                float alpha = 1.0F - (1.0F * (Math.min(minAlpha, Math.abs((getHeight() / 2.0F) - (n1_2.G(child) + childCenter2) / 2.0F)) / minAlpha));
                int startColor = 0;
                int endColor = 1;
                int startR = 0;
                int startG = 0;
                int startB = 0;
                int endR = 10;
                int endG = 148;
                int endB = 32;
                float childCenter3 = n1_2.A(child);
                float childDistance = Math.abs((getHeight() / 2.0F) - (n1_2.G(child) + childCenter3) / 2.0F) / maxScale;
                if (childDistance > 1.0F) {
                    childDistance = 1.0F;
                }
                // The fraction runs from 1 at the middle to 0 at maxScale and beyond, blending
                // from black toward rgb(10, 148, 32); at half distance the color is rgb(5, 74,
                // 16).
                float colorFraction = (1.0F - childDistance - startColor) / ((float) endColor);
                int childColor = Color.rgb((int) ((colorFraction * (endR - startR)) + startR), (int) ((colorFraction * (endG - startG)) + startG), (int) ((colorFraction * (endB - startB)) + startB));
                // Only a content view that is a TextView gets the color; other children are still
                // scaled and faded.
                View content = child.findViewById(R.id.content);
                TextView contentText = content instanceof TextView ? (TextView) content : null;
                if (contentText != null) {
                    contentText.setTextColor(childColor);
                }
                child.setScaleX(scale);
                child.setScaleY(scale);
                child.setAlpha(alpha);
            }
        }
        return scrollBy;
    }
}
