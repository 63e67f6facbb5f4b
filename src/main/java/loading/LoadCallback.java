package loading;

import java.util.List;

/** Result of loading the app wall's items from the server. */
public interface LoadCallback {
    void onLoaded(List<?> items);

    void onLoadError(String message);
}
