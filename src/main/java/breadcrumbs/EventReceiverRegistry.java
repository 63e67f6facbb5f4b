package breadcrumbs;

import app.ads2.BreadcrumbHandler;

/**
 * Takes the receiver that turns analytics events into crash-report breadcrumbs.
 */
public interface EventReceiverRegistry {
    void registerEventReceiver(BreadcrumbHandler breadcrumbSource);
}
