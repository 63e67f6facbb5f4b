package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;
import d1.e_2;

public final class VirusscannerResultScreenBinding extends e_2 {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.belri_lio_actionbar_ll, 1);
        sViewIds.put(R.id.animated_icon, 2);
        sViewIds.put(R.id.title_text, 3);
        sViewIds.put(R.id.view_bg_danger, 4);
        sViewIds.put(R.id.belri_lio_result_viewgroup_danger_cl, 5);
        sViewIds.put(R.id.risk_count_text, 6);
        sViewIds.put(R.id.viruses_count_text, 7);
        sViewIds.put(R.id.resolving_list, 8);
        sViewIds.put(R.id.footer_layout, 9);
        sViewIds.put(R.id.done_icon, 10);
        sViewIds.put(R.id.divider, 11);
        sViewIds.put(R.id.belri_lio_result_risk_txt, 12);
        sViewIds.put(R.id.belri_lio_result_virus_txt, 13);
        sViewIds.put(R.id.button_layout, 14);
        sViewIds.put(R.id.status_icon, 15);
        sViewIds.put(R.id.header_layout, 16);
        sViewIds.put(R.id.card_layout, 17);
    }

    public long mDirtyFlags = -1L;

    public final LinearLayout belriLioActionbarLl;
    public final ImageView animatedIcon;
    public final TextView titleText;
    public final View viewBgDanger;
    public final ConstraintLayout belriLioResultViewgroupDangerCl;
    public final TextView riskCountText;
    public final TextView virusesCountText;
    public final AnimatedRecyclerView resolvingList;
    public final ConstraintLayout footerLayout;
    public final ImageView doneIcon;
    public final View divider;
    public final TextView belriLioResultRiskTxt;
    public final TextView belriLioResultVirusTxt;
    public final LinearLayout buttonLayout;
    public final ImageView statusIcon;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout cardLayout;

    public VirusscannerResultScreenBinding(View root) {
        this(root, e_2.s0(root, 18, null, sViewIds));
    }

    private VirusscannerResultScreenBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.belriLioActionbarLl = (LinearLayout) bindings[1];
        this.animatedIcon = (ImageView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.viewBgDanger = (View) bindings[4];
        this.belriLioResultViewgroupDangerCl = (ConstraintLayout) bindings[5];
        this.riskCountText = (TextView) bindings[6];
        this.virusesCountText = (TextView) bindings[7];
        this.resolvingList = (AnimatedRecyclerView) bindings[8];
        this.footerLayout = (ConstraintLayout) bindings[9];
        this.doneIcon = (ImageView) bindings[10];
        this.divider = (View) bindings[11];
        this.belriLioResultRiskTxt = (TextView) bindings[12];
        this.belriLioResultVirusTxt = (TextView) bindings[13];
        this.buttonLayout = (LinearLayout) bindings[14];
        this.statusIcon = (ImageView) bindings[15];
        this.headerLayout = (ConstraintLayout) bindings[16];
        this.cardLayout = (ConstraintLayout) bindings[17];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    public static VirusscannerResultScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.belrilio_result_screen, parent, attachToParent, null);
    }

    public static VirusscannerResultScreenBinding inflate(LayoutInflater inflater) {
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
