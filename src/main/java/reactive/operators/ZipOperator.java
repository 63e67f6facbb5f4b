package reactive.operators;

import reactive.functions.ObjectFunction;

/** Combines the latest value of each source through the zipper. */
public final class ZipOperator {
    public final ObjectFunction zipper;

    public ZipOperator(ObjectFunction zipper) {
        this.zipper = zipper;
    }
}
