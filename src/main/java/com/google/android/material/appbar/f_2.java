package com.google.android.material.appbar;

/**
 * AppBarLayout.Behavior.DragCallback under its R8 name: a is told of each drag check, and the
 * app bar never accepts a drag.
 */
public abstract class f_2 extends AppBarLayout.Behavior.DragCallback {
    public abstract void a(AppBarLayout appBarLayout);

    @Override
    public boolean canDrag(AppBarLayout appBarLayout) {
        a(appBarLayout);
        return false;
    }
}
