package i0;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.core.app.NotificationManagerCompat;

/**
 * NotificationManagerCompat's side-channel manager under its R8 name: message 0 with an a1_2
 * hands the notification to the real NotificationManagerCompat on a background thread.
 */
public final class d1_2 {
    public final Handler b;

    public d1_2(Context context) {
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        b = new Handler(thread.getLooper(), message -> {
            if (message.what != 0) {
                return false;
            }
            a1_2 task = (a1_2) message.obj;
            NotificationManagerCompat.from(context).notify(task.b, task.c);
            return true;
        });
    }
}
