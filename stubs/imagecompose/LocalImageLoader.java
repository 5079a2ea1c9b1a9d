package imagecompose;

import androidx.compose.runtime.ProvidableCompositionLocal;

import coil.compose.LocalImageLoaderKt;

/** coil-compose's LocalImageLoader as a field (Java sees it only through a getter). */
public final class LocalImageLoader {
    public static final ProvidableCompositionLocal local = LocalImageLoaderKt.getLocalImageLoader();

    private LocalImageLoader() {
    }
}
