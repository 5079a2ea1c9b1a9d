package codec;

/** Stand-in for media3's MediaCodecInfo (not served): the codec name the scorers read. */
public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
