package app.disk;

import java.io.File;

import app.core.ConnectivityMonitor;

/**
 * A directory of entries, each holding valueCount files, written through an editor.
 */
public final class DiskCache {
    public final File directory;
    public final int valueCount;

    public DiskCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }

    /**
     * Ends an edit: on success the written files replace the entry's files, otherwise they are
     * deleted.
     */
    public static void completeEdit(DiskCache cache, ConnectivityMonitor editor, boolean success) {
        synchronized (cache) {
            DiskEntry entry = (DiskEntry) editor.subject;
            if (entry.currentEditor != editor) {
                throw new IllegalStateException();
            }
            for (int i = 0; i < cache.valueCount; i++) {
                File dirty = entry.dirtyFiles[i];
                if (success && dirty.exists()) {
                    File clean = entry.cleanFiles[i];
                    clean.delete();
                    dirty.renameTo(clean);
                } else {
                    dirty.delete();
                }
            }
            entry.readable = entry.readable || success;
            entry.currentEditor = null;
        }
    }
}
