package common;

/** Stand-in for media3's MimeTypes.getTopLevelType (private there). */
public final class MimeTypeUtil {
    private MimeTypeUtil() {
    }

    /** The part before '/', or null when there is none. */
    public static String getTopLevelType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        int slash = mimeType.indexOf('/');
        return slash == -1 ? null : mimeType.substring(0, slash);
    }
}
