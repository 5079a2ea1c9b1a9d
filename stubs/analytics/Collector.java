package analytics;

/** Stand-in for media3's AnalyticsCollector. */
public interface Collector {
}
