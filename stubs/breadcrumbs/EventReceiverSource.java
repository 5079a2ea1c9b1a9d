package breadcrumbs;

import events.BreadcrumbHandler;

/** Stand-in for Crashlytics' BreadcrumbSource (not served). */
public interface EventReceiverSource {
    void setEventReceiver(BreadcrumbHandler receiver);
}
