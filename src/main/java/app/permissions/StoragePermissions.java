/*
 * Holds the external-storage write and read permission names in one static list, built once when
 * the class loads.
 */
package app.permissions;

import com.bumptech.glide.MiscUtilsKt;

import java.util.List;

public abstract class StoragePermissions {
    public static final List storagePermissions;

    static {
        storagePermissions = MiscUtilsKt.listOfElements(new String[]{
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"});
    }
}
