package common;

/** Stand-in for media3's Format (not served): its sample MIME type. */
public final class Format {
    public String mimeType;
}
