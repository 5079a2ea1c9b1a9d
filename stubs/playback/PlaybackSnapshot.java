package playback;

/** Stand-in for media3's PlaybackInfo: an immutable-by-convention snapshot, copied on each change. */
public final class PlaybackSnapshot implements Cloneable {
    public int playbackState = 1;
    public boolean sleeping;
    public Object periodId = new Object();
    public Object loadingPeriodId = periodId;
    public long positionUs;
    public long bufferedPositionUs;
    public long totalBufferedDurationUs;

    public PlaybackSnapshot refreshed() {
        return copy();
    }

    public PlaybackSnapshot withState(int state) {
        PlaybackSnapshot copy = copy();
        copy.playbackState = state;
        return copy;
    }

    public PlaybackSnapshot withLoadingPeriod(Object periodId) {
        PlaybackSnapshot copy = copy();
        copy.loadingPeriodId = periodId;
        return copy;
    }

    private PlaybackSnapshot copy() {
        try {
            return (PlaybackSnapshot) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
