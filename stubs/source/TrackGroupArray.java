package source;

import common.TrackGroup;

/** Stand-in for media3's TrackGroupArray (not served). */
public final class TrackGroupArray {
    public final int length;
    private final TrackGroup[] trackGroups;

    public TrackGroupArray(TrackGroup... trackGroups) {
        // Keeps the caller's array itself, where media3 copies the groups into an immutable list.
        this.trackGroups = trackGroups;
        this.length = trackGroups.length;
    }

    public TrackGroup get(int index) {
        return trackGroups[index];
    }
}
