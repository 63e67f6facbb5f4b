package uf;

import com.google.android.material.appbar.AppBarLayout;

/** AppBarLayout.OnOffsetChangedListener under its R8 name: a gets the vertical offset. */
public interface d_2 extends AppBarLayout.OnOffsetChangedListener {
    void a(int verticalOffset);

    @Override
    default void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        a(verticalOffset);
    }
}
