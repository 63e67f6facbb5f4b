package android.support.v4.media;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Debug;
import android.security.NetworkSecurityPolicy;

/**
 * Static wrappers around single platform calls, each taking the receiver as an argument.
 */
public abstract class c_2 {

    /**
     * Flag 2 asks only for output devices.
     */
    public static AudioDeviceInfo[] B(AudioManager manager) {
        return manager.getDevices(2);
    }

    /**
     * Returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1); D and b return the same values.
     */
    public static int C(Context context) {
        return context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
    }

    public static int D(Context context) {
        return context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static int a(int id, Context context) {
        return context.getColor(id);
    }

    public static int b(Context context) {
        return context.checkSelfPermission("android.permission.READ_MEDIA_IMAGES");
    }

    public static String o(Debug.MemoryInfo info) {
        return info.getMemoryStat("summary.graphics");
    }
    public static void p(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static void s(NetworkSecurityPolicy policy) {
        policy.isCleartextTrafficPermitted();
    }

    public static boolean z(AudioManager audioManager) {
        // Stream 1 is the system stream.
        return audioManager.isStreamMute(1);
    }

}
