package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

/**
 * A card of up to three threatened apps, each with icon and name, under a title, with skip-all and
 * show-more buttons.
 */
public abstract class BaseAppListCardBinding extends e_2 {

    public final ImageView icon1AppImg;
    public final ImageView icon2AppImg;
    public final ImageView icon3AppImg;
    public final TextView nameApp1;
    public final TextView nameApp2;
    public final TextView nameApp3;
    public final AppCompatTextView showMoreBtn;
    public final TextView skipAllBtn;
    public final TextView titleAppTxt;

    public BaseAppListCardBinding(Object component, View root, ImageView icon1AppImg, ImageView icon2AppImg,
            ImageView icon3AppImg, TextView nameApp1, TextView nameApp2, TextView nameApp3,
            AppCompatTextView showMoreBtn, TextView skipAllBtn, TextView titleAppTxt) {
        super(root, 0, component);
        this.icon1AppImg = icon1AppImg;
        this.icon2AppImg = icon2AppImg;
        this.icon3AppImg = icon3AppImg;
        this.nameApp1 = nameApp1;
        this.nameApp2 = nameApp2;
        this.nameApp3 = nameApp3;
        this.showMoreBtn = showMoreBtn;
        this.skipAllBtn = skipAllBtn;
        this.titleAppTxt = titleAppTxt;
    }

    public static BaseAppListCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.app_list_card, parent, attachToParent, null);
    }
}
