package image;

/** Stand-in for media3's ImageDecoderException (not served). */
public final class ImageDecodeException extends Exception {
    public ImageDecodeException(String message) {
        super(message);
    }

    public ImageDecodeException(Throwable cause) {
        super(cause);
    }
}
