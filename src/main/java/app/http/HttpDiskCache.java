package app.http;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import app.core.ConnectivityMonitor;
import app.io.ByteSink;

/**
 * The HTTP response cache: entries of two files, written through an editor.
 */
public final class HttpDiskCache {
    /**
     * Opens files for writing.
     */
    public interface FileSystem {
        ByteSink openSink(File file) throws FileNotFoundException;
    }

    public static final FileSystem SYSTEM = file -> {
        final FileOutputStream out = new FileOutputStream(file);
        return new ByteSink() {
            public void write(byte[] data, int offset, int count) throws IOException {
                out.write(data, offset, count);
            }

            public void flush() throws IOException {
                out.flush();
            }

            public void close() throws IOException {
                out.close();
            }
        };
    };

    public final FileSystem fileSystem;
    public boolean removeOnDetach;

    public HttpDiskCache(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    /**
     * Ends an edit: on success the written files replace the entry's files, otherwise they are
     * deleted.
     */
    public synchronized void completeEdit(ConnectivityMonitor editor, boolean success) {
        HttpCacheEntry entry = (HttpCacheEntry) editor.subject;
        if (entry.currentEditor != editor) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < 2; i++) {
            File dirty = entry.dirtyFiles[i];
            if (success && dirty.exists()) {
                entry.cleanFiles[i].delete();
                dirty.renameTo(entry.cleanFiles[i]);
            } else {
                dirty.delete();
            }
        }
        entry.readable = entry.readable || success;
        entry.currentEditor = null;
    }
}
