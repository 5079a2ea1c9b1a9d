package stats;

/** Stand-in for media3's AnalyticsListener (not served); only cast to. */
public interface StatsListener {
}
