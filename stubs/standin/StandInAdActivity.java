// Stand-in support shared by the ad network stand-ins (AppLovin MAX, ironSource, InMobi, Vungle/Liftoff,
// Pangle, Mintegral, Google Mobile Ads): a full-screen placeholder that stands in for an interstitial or
// app-open ad. It reports shown when it appears, clicked when the placeholder text is tapped and closed
// when it finishes, the order the networks' contracts give.
package standin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class StandInAdActivity extends Activity {

    public interface Listener {
        void onShown();

        void onClicked();

        void onClosed();
    }

    private static final Map<Integer, Listener> LISTENERS = new HashMap<>();
    private static int nextId = 1;
    private Listener listener;

    public static void show(Context context, String label, Listener listener) {
        int id;
        synchronized (LISTENERS) {
            id = nextId++;
            LISTENERS.put(id, listener);
        }
        Intent intent = new Intent(context, StandInAdActivity.class)
                .putExtra("id", id).putExtra("label", label);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        synchronized (LISTENERS) {
            listener = LISTENERS.remove(getIntent().getIntExtra("id", 0));
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.DKGRAY);
        TextView text = StandInAds.placeholder(this, getIntent().getStringExtra("label"));
        text.setOnClickListener(v -> {
            if (listener != null) listener.onClicked();
        });
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> finish());
        root.addView(text, new LinearLayout.LayoutParams(-1, 0, 1f));
        root.addView(close, new LinearLayout.LayoutParams(-2, -2));
        setContentView(root);
        if (listener != null) listener.onShown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (listener != null) {
            Listener l = listener;
            listener = null;
            l.onClosed();
        }
    }
}
