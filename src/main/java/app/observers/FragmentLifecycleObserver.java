/*
 * Lifecycle callbacks for a fragment that hosts a TabPagerAdapter. Only b does work: it subscribes
 * a CallbackObserver, wrapping a SwitchCallback over the fragment and adapter, to the observable
 * built from AdUtils.adsEnabled, scoped to the fragment's view lifecycle owner. Every other
 * callback is empty.
 */
package app.observers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.n_2;

import app.database.SwitchCallback;
import app.looping.AdsLoader;
import app.ui.ads.AdUtils;

public final class FragmentLifecycleObserver implements n_2 {

    public final Fragment fragment;
    public final TabPagerAdapter adapter;

    public FragmentLifecycleObserver(Fragment fragment, TabPagerAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void b(LifecycleOwner owner) {
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so b
        // needs the view to exist when it runs.
        AdsLoader.asObservable(AdUtils.adsEnabled).e(this.fragment.getViewLifecycleOwner(), new CallbackObserver(0, new SwitchCallback(7, this.fragment, this.adapter)));
    }

    @Override
    public final void c(LifecycleOwner owner) {
    }

    @Override
    public final void d(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }
}
