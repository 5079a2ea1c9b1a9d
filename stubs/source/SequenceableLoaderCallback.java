package source;

/** Stand-in for media3's SequenceableLoader.Callback (not served). */
public interface SequenceableLoaderCallback {
    void onTrackSelected(TrackHolder trackHolder);
}
