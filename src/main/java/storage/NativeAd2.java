package storage;

import java.io.File;

/** The crash reporter's files: filesDir is the directory its cached settings and reports live in. */
public final class NativeAd2 {
    public final File filesDir;

    public NativeAd2(File filesDir) {
        this.filesDir = filesDir;
    }

    /** The file name of one session, in that session's own directory (created on demand). */
    public File getSessionFile(String sessionId, String name) {
        File sessionDir = new File(new File(filesDir, "sessions"), sessionId);
        sessionDir.mkdirs();
        return new File(sessionDir, name);
    }
}
