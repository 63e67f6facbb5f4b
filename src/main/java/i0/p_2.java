package i0;

import android.app.AppOpsManager;
import android.content.Context;

/** AppOpsManagerCompat's API-29 helpers under their R8 name. */
public final class p_2 {
    private p_2() {}

    /** getSystemService(AppOpsManager) */
    public static AppOpsManager c(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    /** checkOpNoThrow; no AppOpsManager counts as ignored */
    public static int a(AppOpsManager appOps, String op, int uid, String packageName) {
        return appOps == null ? AppOpsManager.MODE_IGNORED : appOps.checkOpNoThrow(op, uid, packageName);
    }

    /** getOpPackageName */
    public static String b(Context context) {
        return context.getOpPackageName();
    }
}
