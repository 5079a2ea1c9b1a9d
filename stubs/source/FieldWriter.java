package source;

/** Stand-in for media3's SequenceableLoader.Callback (not served). */
public interface FieldWriter {
    void onTrackSelected(TrackHolder trackHolder);
}
