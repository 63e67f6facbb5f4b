package app.applock.viewmodel;

import java.util.ArrayList;

import np.e_2;

import pp.c_2;

public final class ResultsLoadContinuation extends c_2 {
    public int label;
    public Object result;
    public final NotificationViewModel viewModel;
    public ArrayList items;

    public ResultsLoadContinuation(NotificationViewModel mode, e_2 continuation) {
        super(continuation);
        viewModel = mode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The top bit marks this object as a resumed call, so removeSelected continues from label
        // instead of starting over.
        label |= 0x80000000;
        return viewModel.removeSelected(this);
    }
}
