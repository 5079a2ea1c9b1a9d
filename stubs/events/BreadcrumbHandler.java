package events;

/** Stand-in for Crashlytics' BreadcrumbHandler (not served). */
public interface BreadcrumbHandler {
}
