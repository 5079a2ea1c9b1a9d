package transforms;

import coil.compose.AsyncImagePainter;

import kotlin.jvm.functions.Function1;

/** coil-compose's AsyncImagePainter.DefaultTransform as a field. */
public final class ImageTransforms {
    /**
     * Read once, when the class loads.
     */
    public static final Function1 defaultTransform = AsyncImagePainter.Companion.getDefaultTransform();

    private ImageTransforms() {
    }
}
