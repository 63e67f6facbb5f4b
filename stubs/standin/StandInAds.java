// Stand-in support shared by the ad network stand-ins: the placeholder view that stands in for a banner,
// native or full-screen ad, and the main-thread posting that the networks' callbacks arrive on.
package standin;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class StandInAds {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAds() {
    }

    public static TextView placeholder(Context context, String label) {
        TextView view = new TextView(context);
        view.setText("Stand-in for " + label + " (no ad network here)");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.GRAY);
        view.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        return view;
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }
}
