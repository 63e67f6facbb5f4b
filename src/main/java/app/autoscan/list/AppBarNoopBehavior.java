package app.autoscan.list;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.f_2;

/**
 * No-op implementation of the app bar callback.
 */
public final class AppBarNoopBehavior extends f_2 {

	/**
	 * Empty body: the app bar callback has no effect.
	 */
	@Override
	public final void a(AppBarLayout appBarLayout) { }

}
