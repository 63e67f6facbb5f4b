/*
 * Abstract base that holds twelve views of a feature list screen with an empty state. These
 * include a container, header layout, recycler list, an EmptyFeatureView, four images and four
 * texts. The root, 0 and bindings go to the e_2 constructor, and each view is kept in a final
 * field for callers to use directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;
import com.example.antivirus.applock.clean.ui.empty.EmptyFeatureView;

import d1.e_2;

public abstract class EmptyFeatureListBinding2 extends e_2 {
    public static final int sNoFlags = 0;
    public final TextView actionText;
    public final ImageView arrowIcon;
    public final ImageView badgeIcon;
    public final LinearLayout container;
    public final ImageView closeIcon;
    public final EmptyFeatureView emptyView;
    public final TextView footerText;
    public final RelativeLayout headerLayout;
    public final ImageView iconView;
    public final AnimatedRecyclerView recyclerView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Parameters arrive in a different order from the field declarations, so a subclass must pass
     * views by position: container, icon, list, title, empty view, close icon, header, arrow,
     * badge, subtitle, footer, action text.
     */
    public EmptyFeatureListBinding2(Object bindings, View root, LinearLayout container2, ImageView iconView2, AnimatedRecyclerView recyclerView2, TextView titleView2, EmptyFeatureView emptyView2, ImageView closeIcon2, RelativeLayout headerLayout2, ImageView arrowIcon2, ImageView badgeIcon2, TextView subtitleView2, TextView footerText2, TextView actionText2) {
        super(root, 0, bindings);
        this.container = container2;
        this.iconView = iconView2;
        this.recyclerView = recyclerView2;
        this.titleView = titleView2;
        this.emptyView = emptyView2;
        this.closeIcon = closeIcon2;
        this.headerLayout = headerLayout2;
        this.arrowIcon = arrowIcon2;
        this.badgeIcon = badgeIcon2;
        this.subtitleView = subtitleView2;
        this.footerText = footerText2;
        this.actionText = actionText2;
    }
}
