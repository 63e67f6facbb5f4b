package e;

import androidx.activity.OnBackPressedCallback;

/** OnBackPressedCallback under its R8 name: a is handleOnBackPressed. */
public abstract class b0_2 extends OnBackPressedCallback {
    public b0_2(boolean enabled) {
        super(enabled);
    }

    public abstract void a();

    @Override
    public void handleOnBackPressed() {
        a();
    }
}
