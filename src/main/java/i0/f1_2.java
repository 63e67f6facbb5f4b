package i0;

import android.app.NotificationManager;
import android.content.Context;

/**
 * NotificationManagerCompat under its R8 name: a the context, b the platform manager; f guards
 * the shared side-channel handler g.
 */
public final class f1_2 {
    public static final Object f = new Object();
    public static d1_2 g;
    public final Context a;
    public final NotificationManager b;

    public f1_2(Context context) {
        a = context;
        b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
