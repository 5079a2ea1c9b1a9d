package source;

/** Stand-in for media3 HLS's sample stream wrapper as its loader callback receives it (not served). */
public interface TrackHolder {
}
