/*
 * Abstract base that holds up to four plain View references for subclasses. The five-argument
 * constructor leaves fourthView null. The six-argument one takes fourthView as its second view,
 * ahead of secondView and thirdView. The third constructor passes localFieldCount through and sets
 * no views, so all four stay null until assigned.
 */
package app.databinding2;

import android.view.View;

import d1.e_2;

public abstract class MultiViewBinding extends e_2 {
    public View firstView;
    public View secondView;
    public View thirdView;
    public View fourthView;

    public MultiViewBinding(Object object, View view, View firstView, View secondView, View thirdView) {
        super(view, 0, object);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    /**
     * Parameter order differs from field order: the second view argument goes to fourthView.
     */
    public MultiViewBinding(Object object, View view, View firstView, View fourthView, View secondView, View thirdView) {
        super(view, 0, object);
        this.firstView = firstView;
        this.fourthView = fourthView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    public MultiViewBinding(View view, int localFieldCount, Object object) {
        super(view, localFieldCount, object);
    }
}
