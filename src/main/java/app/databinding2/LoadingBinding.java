/*
 * Abstract holder for an icon, a loading view and a message text assigned once by the constructor.
 * A static inflate helper hands a fixed layout resource to e_2.p0.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.eliteantivirus.booster.applock.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.antivirus.applock.clean.ui.common.LoadingView;

import d1.e_2;

public abstract class LoadingBinding extends e_2 {
    public static final int DEFAULT_VALUE;
    public final ImageView iconImage;
    public final LoadingView loadingView;
    public final TextView messageText;

    static {
        DEFAULT_VALUE = 0;
    }

    public LoadingBinding(Object obj, View view, ImageView imageView, LoadingView loadingView2, TextView textView) {
        super(view, 0, obj);
        this.iconImage = imageView;
        this.loadingView = loadingView2;
        this.messageText = textView;
    }

    /**
     * Always passes R.layout.item_wifi_scanning_task, whatever the caller wants, and forwards
     * parent and attachToParent unchanged with null as the last argument.
     */
    public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.item_wifi_scanning_task, parent, attachToParent, null);
    }
}
