package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.eliteantivirus.booster.applock.R;
import d1.e_2;

public final class ApplockDetailIntruderScreenBinding extends e_2 {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.arrow_icon, 1);
        sViewIds.put(R.id.title_text, 2);
        sViewIds.put(R.id.badge_icon, 3);
        sViewIds.put(R.id.view_pager, 4);
        sViewIds.put(R.id.banner_ads_view, 5);
    }

    public long mDirtyFlags = -1L;

    public final ImageView arrowIcon;
    public final TextView titleText;
    public final ImageView badgeIcon;
    public final ViewPager2 viewPager;
    public final FrameLayout bannerAdsView;

    public ApplockDetailIntruderScreenBinding(View root) {
        this(root, e_2.s0(root, 6, null, sViewIds));
    }

    private ApplockDetailIntruderScreenBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.arrowIcon = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.badgeIcon = (ImageView) bindings[3];
        this.viewPager = (ViewPager2) bindings[4];
        this.bannerAdsView = (FrameLayout) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    public static ApplockDetailIntruderScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.applock_detail_intruder_screen, parent, attachToParent, null);
    }

    public static ApplockDetailIntruderScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public final void l0() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        t0();
    }
}
