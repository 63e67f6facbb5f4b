package storage;

import java.io.File;

/** The crash reporter's files: filesDir is the directory its cached settings and reports live in. */
public final class NativeAd2 {
    public final File filesDir;

    public NativeAd2(File filesDir) {
        this.filesDir = filesDir;
    }
}
