/*
 * A one-argument callback that sets the held state to false and ignores its argument, so any
 * success value, including null, has the same effect.
 */
package widgets;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A thumbnail's success callback (kind 4): clears the card's loading flag. */
public final class StateLambda extends Lambda implements Function1 {
    public final MutableState state;

    public StateLambda(MutableState state, int kind) {
        super(1);
        this.state = state;
    }

    @Override
    public Object invoke(Object success) {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
