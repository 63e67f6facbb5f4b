/*
 * Abstract base that stores six AppCompatTextView labels, first to sixth in constructor order,
 * after handing the root, 0 and the component to d1.e_2.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class TextRowsBinding extends d1.e_2 {

    public final AppCompatTextView firstLabel;

    public final AppCompatTextView secondLabel;

    public final AppCompatTextView thirdLabel;

    public final AppCompatTextView fourthLabel;

    public final AppCompatTextView fifthLabel;

    public final AppCompatTextView sixthLabel;

    public TextRowsBinding(Object bindingComponent, View root, AppCompatTextView firstLabel,
                           AppCompatTextView secondLabel, AppCompatTextView thirdLabel,
                           AppCompatTextView fourthLabel, AppCompatTextView fifthLabel,
                           AppCompatTextView sixthLabel) {
        super(root, 0, bindingComponent);
        // Each label is stored exactly as passed, so swapping two arguments silently swaps the
        // fields; there is no check.
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
    }
}
