package app.host;

import androidx.lifecycle.g1_2;

/**
 * Marker type joining LifecycleHost with g1_2; it declares no members.
 */
public interface FragmentHost extends LifecycleHost, g1_2 {
}
