/*
 * Binds a function list item whose root is a ConstraintLayout, with an icon, a title, a note, a
 * description, a more button, a click button and a line text. The description and line texts go up
 * to TwoViewItemBinding; the other mapped views are only cast. There are no bound expressions, so
 * dirtyFlags only moves between 1 after invalidateAll and 0 after executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class FunctionItemBinding extends TwoViewItemBinding {
    public static final SparseIntArray views;
    static {
        
                views = new SparseIntArray();
                views.put(R.id.line_txt, 1);
                views.put(R.id.item_file_scanner_func_icon, 2);
                views.put(R.id.item_file_scanner_func_title_txt, 3);
                views.put(R.id.item_file_scanner_func_note_txt, 4);
                views.put(R.id.item_file_scanner_func_more_btn, 5);
                views.put(R.id.item_file_scanner_func_description_txt, 6);
                views.put(R.id.item_file_scanner_func_click_btn, 7);
    }

    public long dirtyFlags = -1L;

    /**
     * Eight slots: slot 0 for the root and slots 1 to 7 from the views table.
     */
    public FunctionItemBinding(View findViewById) { this(findViewById, e_2.s0(findViewById, 8, null, views));}

    private FunctionItemBinding(View root, Object[] bindings) {
            
                    // Slot 6 is item_file_scanner_func_description_txt and slot 1 is line_txt.
                    super(null, root, (TextView) bindings[6], (TextView) bindings[1]);
                    // Unused casts of the remaining mapped views.
                    TextView clickButton = (TextView) bindings[7];
                    ImageView funcIcon = (ImageView) bindings[2];
                    ImageView moreButton = (ImageView) bindings[5];
                    TextView noteText = (TextView) bindings[4];
                    TextView titleText = (TextView) bindings[3];
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    root.setTag(R.id.dataBinding, this);
                    invalidateAll();
                    
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
        
            
            
            dirtyFlags = 0;
        };
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t0();
    }

}
