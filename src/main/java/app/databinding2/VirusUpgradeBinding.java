package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

/** Binding of iap_virus_upgrade_layout: the upgrade card (its root) and its message. */
public final class VirusUpgradeBinding extends ConstraintTextBinding {

    public VirusUpgradeBinding(View root) {
        super(null, root, (ConstraintLayout) root, root.findViewById(R.id.message_view));
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }
}
