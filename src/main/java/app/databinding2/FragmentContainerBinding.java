/*
 * Stores only the FragmentContainerView it is given, and hands the view and the Object argument to
 * e_2 with a fixed 0.
 */
package app.databinding2;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import d1.e_2;

public abstract class FragmentContainerBinding extends e_2 {

    
    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding(Object root, View view, FragmentContainerView textView) {
        super(view, 0, root);
        this.fragmentContainer = textView;
    }

}
