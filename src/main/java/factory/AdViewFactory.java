package factory;

import request.AdRequest2;

public interface AdViewFactory {

    /**
     * Returns a factory for the given view class and validated request.
     */
    AdViewFactory create(Class adViewClass, AdRequest2 validatedAdRequest2);

}
