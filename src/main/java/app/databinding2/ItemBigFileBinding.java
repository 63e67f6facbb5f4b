package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import d1.e_2;

/**
 * Base of a big-file row: name, size, thumbnail and selection mark.
 */
public abstract class ItemBigFileBinding extends e_2 {
    public final TextView bigfileItemNameFile;
    public final ConstraintLayout rootLayout;
    public final ImageView bigfileItemSelectImg;
    public final TextView bigfileItemSizeFile;
    public final ImageView bigfileItemThumb;

    public ItemBigFileBinding(Object bindingComponent, View root, TextView bigfileItemNameFile,
                              ConstraintLayout rootLayout, ImageView bigfileItemSelectImg,
                              TextView bigfileItemSizeFile, ImageView bigfileItemThumb) {
        super(root, 0, bindingComponent);
        this.bigfileItemNameFile = bigfileItemNameFile;
        this.rootLayout = rootLayout;
        this.bigfileItemSelectImg = bigfileItemSelectImg;
        this.bigfileItemSizeFile = bigfileItemSizeFile;
        this.bigfileItemThumb = bigfileItemThumb;
    }
}
