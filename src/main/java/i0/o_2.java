package i0;

import android.app.AppOpsManager;
import android.content.Context;
import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;

/** AppOpsManagerCompat's API-23 helpers under their R8 name. */
public final class o_2 {
    private o_2() {}

    /** permissionToOp */
    public static String d(String permission) {
        return AppOpsManagerCompat.permissionToOp(permission);
    }

    /** getSystemService by class */
    public static <T> T a(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }

    /** noteProxyOpNoThrow */
    public static int c(AppOpsManager appOps, String op, String proxiedPackageName) {
        return appOps.noteProxyOpNoThrow(op, proxiedPackageName);
    }
}
