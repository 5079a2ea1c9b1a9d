package common;

/** Stand-in for media3's TrackGroup (not served); only gathered into arrays. */
public final class TrackGroup {
}
