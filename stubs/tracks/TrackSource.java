package tracks;

/** Stand-in for a media3 track source (not served); only kept as a payload. */
public interface TrackSource {
}
