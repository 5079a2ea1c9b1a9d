package events;

/** Stand-in for media3's BandwidthMeter.EventListener (not served). */
public interface BandwidthListener {
}
