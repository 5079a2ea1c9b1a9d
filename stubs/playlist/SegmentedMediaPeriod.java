package playlist;

import source.TrackGroupArray;

/** Stand-in for media3 HLS's HlsMediaPeriod (not served): its wrappers, pending count, track groups and callback. */
public final class SegmentedMediaPeriod {
    public Callback callback;
    public int pendingPrepareCount;
    public StreamWrapper[] streamWrappers;
    public TrackGroupArray trackGroups;

    public interface Callback {
        void onContinueLoading(SegmentedMediaPeriod period);

        void onPrepared(SegmentedMediaPeriod period);
    }
}
