package v1;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavControllerViewModel;
import androidx.navigation.NavViewModelStoreProvider;
import java.util.HashSet;
import java.util.Set;

/**
 * NavControllerViewModel under its R8 name (the library's class is internal to it): the view model
 * stores of the back stack entries, by entry id; [c] is its factory.
 */
public final class z_2 extends ViewModel implements NavViewModelStoreProvider {
    public static final ViewModelProvider.Factory c = new ViewModelProvider.Factory() {
        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new z_2();
        }
    };

    private final NavControllerViewModel delegate = new NavControllerViewModel();
    private final Set<String> ids = new HashSet<>();

    @NonNull
    @Override
    public ViewModelStore getViewModelStore(@NonNull String backStackEntryId) {
        ids.add(backStackEntryId);
        return delegate.getViewModelStore(backStackEntryId);
    }

    /** clear */
    public void b(@NonNull String backStackEntryId) {
        ids.remove(backStackEntryId);
        delegate.clear(backStackEntryId);
    }

    @Override
    protected void onCleared() {
        for (String id : ids) delegate.clear(id);
        ids.clear();
    }
}
