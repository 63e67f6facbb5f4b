package app.applock.dao;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CancellationSignal;
import android.util.Log;

import app.database.ArgsBuilder;
import app.db.tasks.AnalyticsLogger;
import app.db.tasks.EntityAdapter;
import app.db.tasks.OptionKey;
import app.db.tasks.QueryStatement;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.n_2;

import net.jalvovia.c_2;
import net.jalvovia.t0_2;

import f2.c0_2;
import f2.h0_2;

import i4.h_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;

import o4.x_2;
import o4.y_2;


/**
 * A class for performing an atomic write to a file.
 *
 */
public final class AtomicFileStore implements x_2 {

    /**
     * mode records which constructor ran and decides what base, target and backup hold: 1 file,
     * ".new", ".bak"; 0 database, adapter, query; 3 stream wrapper, array pool, list; 7 addresses,
     * attrs, options. Each method casts them for one mode only.
     */
    public int mode;
    public final Object base;
    public final Object target;
    public final Object backup;

    /**
     * Create a new instance.
     * @param file The name of the file that is the target of the atomic write.
     *             The sibling files with the ".new" and ".bak" suffixes hold
     *             the file being written and the backup.
     */
    public AtomicFileStore(File file) {
        mode = 1;
        this.base = file;
        final StringBuilder sb = new StringBuilder();
        sb.append(file.getPath());
        sb.append(".new");
        this.target = new File(sb.toString());
        final StringBuilder sb2 = new StringBuilder();
        sb2.append(file.getPath());
        sb2.append(".bak");
        this.backup = new File(sb2.toString());
    }

    public AtomicFileStore(c0_2 db) {
        mode = 0;
        this.base = db;
        this.target = new EntityAdapter(
                this, db, 20);
        final int n = 3;
        this.backup = new QueryStatement(
                this, db, n);
    }

    public AtomicFileStore(h_2 arrayPool, java.io.InputStream inputStream, List list) {
        mode = 3;
        // Both arguments are checked before base is built, since the wrapper is given target.
        if (arrayPool == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.target = arrayPool;
        if (list != null) {
            this.backup = list;
            this.base = new n_2(inputStream, (h_2) this.target);
        } else {
            throw new NullPointerException("Argument must not be null");
        }
    }

    public AtomicFileStore(final List addresses, final c_2 attrs, final Object[][] customOptions, final int flags) {
        this(addresses, attrs, customOptions);
        this.mode = 7;
    }

    public AtomicFileStore(final List list, final c_2 attrs, final Object[][] array) {
        this.mode = 7;
        rc.a_2.s(list, "addresses are not set");
        this.base = list;
        rc.a_2.s(attrs, "attrs");
        this.target = attrs;
        rc.a_2.s(array, "customOptions");
        this.backup = array;
    }

    public static void renameFile(final File file, final File file2) {
        // A directory at the destination is removed first, since a file cannot be renamed onto a
        // directory. Failures are only logged, so callers cannot tell a rename did not happen.
        if (file2.isDirectory() && !file2.delete()) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Failed to delete file which is a directory ");
            sb.append(file2);
            Log.e("AtomicFile", sb.toString());
        }
        if (!file.renameTo(file2)) {
            final StringBuilder sb2 = new StringBuilder();
            sb2.append("Failed to rename ");
            sb2.append(file);
            sb2.append(" to ");
            sb2.append(file2);
            Log.e("AtomicFile", sb2.toString());
        }
    }

    @Override
    public Bitmap a(final BitmapFactory.Options options) {
        // The stream is reset before each decode so earlier header or size reads do not shift the
        // start; e() and h() do the same.
        final y_2 stream = (y_2) ((n_2) this.base).b;
        stream.reset();
        return BitmapFactory.decodeStream(stream, null, options);
    }

    public Object isLocked(String string, final Continuation continuation) {
        // COUNT(*) > 0 always yields one row holding 0 or 1. A null name is bound as NULL, which
        // "=" never matches, so the result is false.
        final h0_2 query = h0_2.c(1, "SELECT COUNT(*) > 0 FROM app_lock_table WHERE packageName=? LIMIT 1");
        if (string == null) {
            query.T(1);
        }
        else {
            query.o(1, string);
        }
        final CancellationSignal signal = new CancellationSignal();
        return lr.a_2.g((c0_2) this.base, signal, new LockQueryTask(this, query, 1), continuation);
    }

    @Override
    public void c() {
        final y_2 stream = (y_2) ((n_2) this.base).b;
        synchronized (stream) {
            stream.fixMarkLimit();
        }
    }

    public void abortWrite(final FileOutputStream fileOutputStream) {
        if (fileOutputStream == null) {
            return;
        }
        int i = 0;
        try {
            fileOutputStream.getFD().sync();
            i = 1;
        }
        catch (IOException ex) {}
        // Sync and close failures are only logged; the ".new" file is deleted regardless, leaving
        // base untouched.
        if (i == 0) {
            Log.e("AtomicFile", "Failed to sync file output stream");
        }
        try {
            fileOutputStream.close();
        }
        catch (IOException ex2) {
            Log.e("AtomicFile", "Failed to close file output stream", (Throwable)ex2);
        }
        if (!((File)this.target).delete()) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Failed to delete new file ");
            sb.append((File)this.target);
            Log.e("AtomicFile", sb.toString());
        }
    }

    @Override
    public int e() throws IOException {
        final List list = (List)this.backup;
        final y_2 stream = (y_2) ((n_2)this.base).b;
        stream.reset();
        return AnalyticsLogger.decodeSize((h_2)this.target, stream, list);
    }

    public void finishWrite(final FileOutputStream fileOutputStream) {
        if (fileOutputStream == null) {
            return;
        }
        int i = 0;
        try {
            // Syncing before close and rename puts all written bytes on disk before the new name
            // appears; a failed sync is only logged and the rename still happens.
            fileOutputStream.getFD().sync();
            i = 1;
        }
        catch (IOException ex) {}
        if (i == 0) {
            Log.e("AtomicFile", "Failed to sync file output stream");
        }
        try {
            fileOutputStream.close();
        }
        catch (IOException ex2) {
            Log.e("AtomicFile", "Failed to close file output stream", (Throwable)ex2);
        }
        renameFile((File)this.target, (File)this.base);
    }

    /** Returns the custom option stored for the fixed key, or the key's default value. */
    public final Object findValue() {
        final OptionKey key = t0_2.c;
        final Object[][] options = (Object[][]) this.backup;
        // The first row whose element 0 equals the key wins; each row holds a key at 0 and its
        // value at 1.
        for (int i = 0; i < options.length; ++i) {
            final Object[] array = options[i];
            if (key.equals(array[0])) {
                return array[1];
            }
        }
        return key.defaultValue;
    }

    @Override
    public ImageHeaderParser.ImageType h() throws IOException {
        final List list = (List)this.backup;
        final y_2 stream = (y_2) ((n_2)this.base).b;
        stream.reset();
        return AnalyticsLogger.decodeImageType((h_2)this.target, stream, list);
    }

    public FileOutputStream openForWrite() throws IOException {
        // A leftover ".bak" is moved back over base before writing starts, so it wins over
        // whatever base held.
        if (((File)this.backup).exists()) {
            renameFile((File)this.backup, (File)this.base);
        }
        try {
            return new FileOutputStream((File)this.target);
        }
        catch (FileNotFoundException ex) {
            // On failure the parent directories are created and the open is retried once.
            if (((File)this.target).getParentFile().mkdirs()) {
                try {
                    return new FileOutputStream((File)this.target);
                }
                catch (FileNotFoundException ex2) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("Failed to create new file ");
                    sb.append((File)this.target);
                    throw new IOException(sb.toString(), ex2);
                }
            }
            final StringBuilder sb2 = new StringBuilder();
            sb2.append("Failed to create directory for ");
            sb2.append((File)this.target);
            throw new IOException(sb2.toString());
        }
    }

    public final ArgsBuilder copy() {
        final ArgsBuilder builder = new ArgsBuilder(7);
        builder.setAddresses((List)this.base);
        final c_2 attrs = (c_2)this.target;
        rc.a_2.s(attrs, "attrs");
        builder.attributes = attrs;
        final Object[][] options = (Object[][])this.backup;
        final int[] dimensions = new int[2];
        dimensions[0] = options.length;
        dimensions[1] = 2;
        // The copy is shallow per row: with 3 options a new 3×2 array is made, then its rows are
        // replaced by the 3 original row arrays, so only the outer array is new.
        builder.customOptions = (Object[][]) Array.newInstance(Object.class, dimensions);
        System.arraycopy(options, 0, builder.customOptions, 0, options.length);
        return builder;
    }

    @Override
    public String toString() {
        final int mode = this.mode;
        final String s = "customOptions";
        final String s2 = "attrs";
        final String s3 = "addrs";
        switch (mode) {
            case 7: {
                final tg.h_2 tagFor = com.bumptech.glide.MiscUtilsKt.createTagFor((Object)this);
                final List list = (List)this.base;
                tagFor.b(list, s3);
                tagFor.b((c_2)this.target, s2);
                final String deep = Arrays.deepToString((Object[][])this.backup);
                tagFor.b(deep, s);
                return tagFor.toString();
            }
            default: {
                return super.toString();
            }
        }
    }
}
