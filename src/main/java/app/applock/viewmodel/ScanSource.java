package app.applock.viewmodel;

import androidx.lifecycle.f1_2;

/** The shared scan result source every ScanViewModel derives its scan state from. */
public final class ScanSource {
    public static final f1_2 liveData = new f1_2();

    private ScanSource() {
    }
}
