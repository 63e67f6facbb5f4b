/*
 * Holds typed references to six views of a list layout with a button: a LinearLayout, a
 * ConstraintLayout, an AppCompatButton, an ImageView, an AnimatedRecyclerView and a plain View.
 * The class has no inflate method. The constructor passes the root, 0 and the component to e_2,
 * then stores each view.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;

import d1.e_2;

public abstract class RecyclerButtonBinding extends e_2 {

    public final LinearLayout linearLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final androidx.appcompat.widget.AppCompatButton button;
    public final android.widget.ImageView imageView;
    public final AnimatedRecyclerView recyclerView;
    /**
     * Typed as a plain View, so callers must cast it to reach anything beyond View's own methods.
     */
    public final View contentView;

    public RecyclerButtonBinding(Object component, View root, LinearLayout linearLayout,
                          androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
                          androidx.appcompat.widget.AppCompatButton button,
                          android.widget.ImageView imageView,
                          AnimatedRecyclerView recyclerView,
                          View contentView) {
        super(root, 0, component);
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout;
        this.button = button;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.contentView = contentView;
    }
}
