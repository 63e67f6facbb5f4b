package d1;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * ViewDataBinding under its R8 name: s0 = mapBindings, p0 = inflateInternal, l0/o0/q0 =
 * executeBindings/hasPendingBindings/invalidateAll, t0 = requestRebind, m0 =
 * executePendingBindings, c = the root view.
 */
public abstract class e_2 extends ViewDataBinding {

    public final View c;

    /** The binding whose layout includes this one (set by that binding). */
    public ViewDataBinding h;

    protected e_2(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.c = root;
    }

    /** includes: null, a ViewDataBinding.IncludedLayouts or the bindings' app.db.tasks.IncludedLayouts. */
    public static Object[] s0(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, included(includes, numBindings), viewsWithIds);
    }

    private static ViewDataBinding.IncludedLayouts included(Object includes, int numBindings) {
        if (!(includes instanceof app.db.tasks.IncludedLayouts)) {
            return (ViewDataBinding.IncludedLayouts) includes;
        }
        app.db.tasks.IncludedLayouts table = (app.db.tasks.IncludedLayouts) includes;
        String[][] layouts = table.layouts;
        int[][] indexes = table.indexes;
        int[][] layoutIds = table.layoutIds;
        ViewDataBinding.IncludedLayouts result = new ViewDataBinding.IncludedLayouts(numBindings);
        for (int i = 0; i < layouts.length; i++) {
            if (layouts[i] != null) {
                result.setIncludes(i, layouts[i], indexes[i], layoutIds[i]);
            }
        }
        return result;
    }

    public static <T extends ViewDataBinding> T p0(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /** Bindings that override executeBindings directly leave l0, o0 and q0 alone. */
    public void l0() {
    }

    public boolean o0() {
        return false;
    }

    public void q0() {
    }

    @Override
    protected void executeBindings() {
        l0();
    }

    @Override
    public boolean hasPendingBindings() {
        return o0();
    }

    @Override
    public void invalidateAll() {
        q0();
    }

    public final void t0() {
        requestRebind();
    }

    public final void m0() {
        executePendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
