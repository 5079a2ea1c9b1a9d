package codec;

/** Stand-in for media3's MediaCodecUtil.ScoreProvider (private there). */
public interface CodecScorer {
    int score(Object codecInfo);
}
