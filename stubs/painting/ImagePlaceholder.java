package painting;

import coil.compose.AsyncImagePainter;
import coil.compose.UtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * coil-compose's onStateOf(onLoading, onSuccess, onError) lambda as a class: hands each state to
 * its callback. The last argument is the default mask of the call it came from.
 */
public final class ImagePlaceholder extends Lambda implements Function1 {
    private final Function1 onState;

    public ImagePlaceholder(Function1 onLoading, Function1 onSuccess, Function1 onError, int mask) {
        super(1);
        this.onState = UtilsKt.onStateOf(onLoading, onSuccess, onError);
    }

    @Override
    public Object invoke(Object state) {
        onState.invoke((AsyncImagePainter.State) state);
        return Unit.INSTANCE;
    }
}
