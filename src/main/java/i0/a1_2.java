package i0;

import android.app.Notification;

/** NotificationManagerCompat.NotifyTask under its R8 name: package, id and notification. */
public final class a1_2 {
    public final String a;
    public final int b;
    public final Notification c;

    public a1_2(String packageName, int id, Notification notification) {
        a = packageName;
        b = id;
        c = notification;
    }
}
