/*
 * Empty AppBarLayout callback whose single override does nothing when invoked.
 */
package app.appbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.f_2;

public final class NoOpAppBarCallback extends f_2 {
    @Override
    public void a(AppBarLayout appBarLayout) {
    }
}
