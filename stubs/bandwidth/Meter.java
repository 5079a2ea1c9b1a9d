package bandwidth;

/** Stand-in for media3's BandwidthMeter. */
public interface Meter {
}
