package i0;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** NotificationManagerCompat.Api26Impl under its R8 name: i gets a channel, a creates one. */
public final class z0_2 {
    private z0_2() {
    }

    public static NotificationChannel i(NotificationManager manager, String channelId) {
        return manager.getNotificationChannel(channelId);
    }

    public static void a(NotificationManager manager, NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }
}
