/*
 * A vertical linear layout manager whose vertical scrolling is controlled by a public flag.
 */
package com.example.antivirus.applock.clean.functions.appmanager.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class CustomGridLayoutManager extends LinearLayoutManager {
    /**
     * Starts false, so the list cannot scroll until a caller sets it to true.
     */
    public boolean scrollEnabled;

    public CustomGridLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final boolean canScrollVertically() {
        return this.scrollEnabled && super.canScrollVertically();
    }
}
