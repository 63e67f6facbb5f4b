package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** ViewModelKt under its R8 name: f is viewModelScope. */
public final class x1_2 {
    private x1_2() {
    }

    public static CoroutineScope f(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
