package app.http;

import java.io.File;

/**
 * One key of an HttpDiskCache: its two files (metadata and body) and the editor writing them.
 */
public final class HttpCacheEntry {
    public final File[] cleanFiles = new File[2];
    public final File[] dirtyFiles = new File[2];
    public boolean readable;
    public boolean orphaned;
    public Object currentEditor;

    public HttpCacheEntry(File directory, String key) {
        for (int i = 0; i < 2; i++) {
            cleanFiles[i] = new File(directory, key + "." + i);
            dirtyFiles[i] = new File(directory, key + "." + i + ".tmp");
        }
    }
}
