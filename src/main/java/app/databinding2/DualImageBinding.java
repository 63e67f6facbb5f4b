/*
 * Abstract holder for two image-and-text pairs fixed at construction, plus a DEFAULT_VALUE
 * constant of 0.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import d1.e_2;

public abstract class DualImageBinding extends e_2 {
    public static final int DEFAULT_VALUE;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView firstText;
    public final TextView secondText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameters take both images, then both texts, then obj, and the int passed to e_2 is
     * always 0.
     */
    public DualImageBinding(View view, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, Object obj) {
        super(view, 0, obj);
        this.firstImage = imageView;
        this.firstText = textView;
        this.secondImage = imageView2;
        this.secondText = textView2;
    }
}
