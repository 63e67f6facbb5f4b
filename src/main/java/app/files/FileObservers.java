/*
 * Static watch state: a shared pending-path list, two FileObserver slots and a watching flag.
 */
package app.files;

import android.os.FileObserver;

import java.util.ArrayList;

public abstract class FileObservers {
    public static final ArrayList pendingPaths = new ArrayList();
    public static FileObserver downloadObserver;
    public static FileObserver mediaObserver;
    public static boolean isWatching;
}
