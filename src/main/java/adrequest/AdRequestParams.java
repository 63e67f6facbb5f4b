package adrequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Targeting for an ad request: keywords passed on to the networks that take them.
 */
public final class AdRequestParams {
    public final List<String> keywords = new ArrayList<>();
}
