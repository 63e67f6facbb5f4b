/*
 * Abstract holder pairing a RecyclerView with an action image, both fixed at construction.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import d1.e_2;

public abstract class RecyclerBinding extends e_2 {
    public final AppCompatImageView actionImage;
    public final RecyclerView recyclerView;

    /**
     * The list comes before the image in the parameters, and the int sent to e_2 is always 0.
     */
    public RecyclerBinding(Object obj, View view, RecyclerView recyclerView2, AppCompatImageView appCompatImageView) {
        super(view, 0, obj);
        this.recyclerView = recyclerView2;
        this.actionImage = appCompatImageView;
    }
}
