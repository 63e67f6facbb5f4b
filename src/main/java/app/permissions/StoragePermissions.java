package app.permissions;

import com.bumptech.glide.c_2;

import java.util.List;

/**
 * Holds the write and read external storage permission names, in that order.
 */
public abstract class StoragePermissions {
    public static final List storagePermissions;

    static {
        storagePermissions = c_2.q0(new String[]{
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"});
    }
}
