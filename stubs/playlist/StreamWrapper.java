package playlist;

import source.TrackGroupArray;

/** Stand-in for media3 HLS's HlsSampleStreamWrapper (not served): its track groups, once prepared. */
public final class StreamWrapper {
    public boolean prepared;
    public TrackGroupArray trackGroups;

    public void assertPrepared() {
        if (!prepared) {
            throw new IllegalStateException();
        }
    }
}
