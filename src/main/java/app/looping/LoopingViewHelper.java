/*
 * Measures one child view of a LoopingLayoutManager along a direction chosen by mode. Values 0, 1
 * and 2 have their own branches, and any other value takes the default branch. Each method
 * switches on mode to pick which static n1_2 function and which manager values apply. layoutRect
 * combines this helper's start with another helper's size to place a rectangle.
 */
package app.looping;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.n1_2;

import com.example.antivirus.applock.clean.ui.savebattery.time_picker.looping_layout_manager.LoopingLayoutManager;

public final class LoopingViewHelper extends LayoutViewHolder {
    public final int mode;
    public final LoopingLayoutManager layoutManager;

    public LoopingViewHelper(LoopingLayoutManager layoutManager, View view, int mode) {
        super(view);
        this.mode = mode;
        this.layoutManager = layoutManager;
    }

    public final int getViewStart() {
        int mode = this.mode;
        View view = this.view;
        LoopingLayoutManager loopingLayoutManager = this.layoutManager;
        switch (mode) {
            case 0:
                // getClass() only throws NullPointerException when the manager is null; its result
                // is discarded.
                loopingLayoutManager.getClass();
                return n1_2.G(view);
            case 1:
                loopingLayoutManager.getClass();
                return n1_2.F(view);
            case 2:
                loopingLayoutManager.getClass();
                return n1_2.C(view);
            default:
                loopingLayoutManager.getClass();
                return n1_2.A(view);
        }
    }

    /**
     * Worked example for mode 1: F(view) 500, n 480 and L() 20 give 500 − (480 − 20) = 40. A
     * negative result such as −5 is returned as 0.
     */
    public final int getRemainingSpace() {
        int result;
        int mode = this.mode;
        View view = this.view;
        n1_2 manager = this.layoutManager;
        switch (mode) {
            case 0:
                result = manager.M() - n1_2.G(view);
                break;
            case 1:
                manager.getClass();
                int horizontalEdge = n1_2.F(view);
                int horizontalExtent = manager.n;
                int horizontalInset = manager.L();
                result = horizontalEdge - (horizontalExtent - horizontalInset);
                break;
            case 2:
                result = manager.K() - n1_2.C(view);
                break;
            default:
                int verticalExtent = manager.o;
                manager.getClass();
                int verticalEdge = n1_2.A(view);
                int verticalInset = manager.J();
                result = verticalEdge - (verticalExtent - verticalInset);
                break;
        }
        return (result >= 0) ? result : 0;
    }

    /**
     * Writes only the two fields on one axis of rect and returns the same rect. Modes 0 and 2 set
     * bottom or right to this view's start and subtract the other helper's size. Mode 1 and the
     * default set left or top and add that size. With start 100 and size 40, mode 1 gives left 100
     * and right 140, while mode 0 gives bottom 100 and top 60.
     */
    public final Rect layoutRect(LoopingViewHelper viewHelper, Rect rect) {
        switch (this.mode) {
            case 1: {
                rect.left = getViewStart();
                rect.right = viewHelper.getViewSize() + rect.left;
                return rect;
            }
            case 0: {
                rect.bottom = getViewStart();
                rect.top = rect.bottom - viewHelper.getViewSize();
                return rect;
            }
            case 2: {
                rect.right = getViewStart();
                rect.left = rect.right - viewHelper.getViewSize();
                return rect;
            }
            default: {
                rect.top = getViewStart();
                rect.bottom = rect.top + viewHelper.getViewSize();
                return rect;
            }
        }
    }

    /**
     * Modes 1 and 2 share E, and modes 0 and default share D, even though each mode takes its
     * start from a different function.
     */
    public final int getViewSize() {
        int mode = this.mode;
        View view = this.view;
        LoopingLayoutManager loopingLayoutManager = this.layoutManager;
        switch (mode) {
            case 0:
                loopingLayoutManager.getClass();
                return n1_2.D(view);
            case 1:
                loopingLayoutManager.getClass();
                return n1_2.E(view);
            case 2:
                loopingLayoutManager.getClass();
                return n1_2.E(view);
            default:
                loopingLayoutManager.getClass();
                return n1_2.D(view);
        }
    }
}
