package support;

/** Stand-in for media3's RendererCapabilities.create (not served): the support levels ORed into one int. */
public final class RendererCapabilities {
    private RendererCapabilities() {
    }

    public static int create(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAcceleration) {
        return formatSupport | adaptiveSupport | tunnelingSupport | hardwareAcceleration;
    }
}
