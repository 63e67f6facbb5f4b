package app.db.tasks;

/**
 * ViewDataBinding.IncludedLayouts as the bindings fill it in their static blocks: per binding slot
 * that holds included layouts, their layout names, the slots their bindings take and their layout
 * ids. d1.e_2.s0 reads it.
 */
public final class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
        layouts = new String[bindingCount][];
        indexes = new int[bindingCount][];
        layoutIds = new int[bindingCount][];
    }
}
