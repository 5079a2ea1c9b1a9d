package app.lifecycle;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stand-in for the activity library's shrunk lambda class: kind 4 is the store producer of
 * viewModels(), the activity's ViewModelStore.
 */
public final class ViewModelStoreProducer extends Lambda implements Function0 {
    private final ComponentActivity activity;

    public ViewModelStoreProducer(ComponentActivity activity, int kind) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return activity.getViewModelStore();
    }
}
