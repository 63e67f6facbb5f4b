/*
 * Base fragment that calls setStyle with 0 and the FullScreenDialog style resource, after the
 * superclass onCreate.
 */
package app.base;

import android.os.Bundle;

import com.eliteantivirus.booster.applock.R;

abstract public class FullScreenDialog extends BaseFragment {
    @Override
    public  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.FullScreenDialog);
    }

}
