/*
 * Suspension frame for BrowserViewModel.refreshBookmarks. On resume it stores the result, marks
 * label and calls refreshBookmarks on host again, passing itself.
 */
package app.bookmark.viewmodel;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageLoadContinuation extends ContinuationImpl {
    /**
     * The view model that is re-entered on resume; it is fixed at construction, unlike the mutable
     * owner field.
     */
    public final BrowserViewModel host;
    public Object result;
    public int label;
    public BrowserViewModel owner;
    public List items;
    public int index;

    public PageLoadContinuation(BrowserViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.host = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state machine as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;

        BrowserViewModel viewModel = this.host;
        return viewModel.refreshBookmarks(this);
    }
}
