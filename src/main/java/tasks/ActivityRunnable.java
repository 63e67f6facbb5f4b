package tasks;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import app.tasks.QuadArgTaskRunnable;
import callbacks.ClickCallback;

/**
 * Background work for an activity; kind 0 reads the app's own name and icon and hands them to the
 * callback on the main thread.
 */
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final Activity activity;
    public final ClickCallback callback;

    public ActivityRunnable(int kind, Activity activity, ClickCallback callback) {
        this.kind = kind;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (kind != 0) {
            return;
        }
        PackageManager pm = activity.getPackageManager();
        ApplicationInfo info = activity.getApplicationInfo();
        String title = String.valueOf(pm.getApplicationLabel(info));
        Drawable icon = pm.getApplicationIcon(info);
        activity.runOnUiThread(new QuadArgTaskRunnable(callback, title, icon, 16));
    }
}
