package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Hands on to compose-ui's painterResource (called without the changed flags). */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static Painter loadPainter(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
