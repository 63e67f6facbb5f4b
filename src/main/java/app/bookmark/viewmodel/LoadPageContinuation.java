/*
 * Suspension frame for BrowserViewModel.deleteFaviconIfUnused. It keeps the resume result, a label
 * and the entity being handled, and on resume calls that method again with itself.
 */
package app.bookmark.viewmodel;

import app.data.entity.MidaFenBookmarkEntity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPageContinuation extends ContinuationImpl {
    // BrowserViewModel field
    public final BrowserViewModel owner;
    public Object result;
    public int label;
    public MidaFenBookmarkEntity request;

    public LoadPageContinuation(BrowserViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so the low bits of label keep their
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteFaviconIfUnused(this.request, this);
    }
}
